// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.storage.*;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	public PlayerList(MinecraftServer server) { this.server = server; }
	public List<ServerPlayer> getPlayers() { return List.copyOf(players); }
	public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
	private Path file(UUID id) { return server.getWorldPath(LevelResource.ROOT).resolve("playerdata/" + id + ".dat"); }

	public ServerPlayer connect(UUID id, String name) throws IOException {
		CompoundTag tag = Files.exists(file(id)) ? NbtIo.readCompressed(file(id), NbtAccounter.unlimitedHeap()) : new CompoundTag();
		// An unknown saved dimension gives a null level here, while Minecraft falls back to the
		// overworld.
		ServerLevel level = server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(tag.getStringOr("Dimension", "minecraft:overworld"))));
		ServerPlayer p = new ServerPlayer(server, level, id, name);
		if (!tag.isEmpty()) p.load(tag);
		players.add(p);
		level.addFreshEntity(p);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(p.connection, null, server);
		return p;
	}
	public void disconnect(ServerPlayer p) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(p.connection, server);
		save(p);
		players.remove(p);
		p.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
	}
	public void save(ServerPlayer p) {
		try {
			CompoundTag tag = p.saveWithoutId(new CompoundTag());
			tag.putString("Dimension", p.level().dimension().identifier().toString());
			Files.createDirectories(file(p.getUUID()).getParent());
			NbtIo.writeCompressed(tag, file(p.getUUID()));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public ServerPlayer respawn(ServerPlayer old, boolean alive) {
		// Always respawns in the overworld and ignores any set spawn point, unlike Minecraft.
		ServerPlayer p = new ServerPlayer(server, server.overworld(), old.getUUID(), old.getScoreboardName());
		// Only attachments carry over, and only when alive, while Minecraft's restoreFrom also
		// copies inventory, experience and more.
		if (alive) { CompoundTag t = new CompoundTag(); AttachmentTarget.writeAttachments(old, t); AttachmentTarget.readAttachments(p, t); }
		p.connection = old.connection; p.connection.player = p;
		players.set(players.indexOf(old), p);
		old.remove(Entity.RemovalReason.DISCARDED);
		p.level().addFreshEntity(p);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, p, alive);
		return p;
	}
}
