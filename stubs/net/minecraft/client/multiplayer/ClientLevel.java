// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Reads time and entities straight from the server level instead of a synced client copy, swapping
 * that player for the LocalPlayer.
 */
public class ClientLevel extends Level {
	private final MinecraftServer server;
	private final UUID playerId;

	public ClientLevel(MinecraftServer server, ServerPlayer player) { super(player.level().dimension()); this.server = server; playerId = player.getUUID(); }

	public ServerPlayer serverPlayer() { return server.getPlayerList().getPlayer(playerId); }
	private ServerLevel serverLevel() { return serverPlayer().level(); }
	private Entity client(Entity e) { return e != null && e.getUUID().equals(playerId) ? Minecraft.getInstance().player : e; }
	@Override public boolean isClientSide() { return true; }
	@Override public long getGameTime() { return serverLevel().getGameTime(); }
	@Override public Entity getEntity(int id) { return client(serverLevel().getEntity(id)); }

	public List<Entity> entitiesForRendering() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : serverLevel().getAllEntities()) list.add(client(e));
		return list;
	}
}
