// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final StructureManager structureManager = new StructureManager();
	private final Map<ChunkPos, ChunkAccess> chunks = new HashMap<>();
	public final List<String> particles = new ArrayList<>();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dataDir) { super(dimension); this.server = server; dataStorage = new DimensionDataStorage(dataDir); }
	@Override public MinecraftServer getServer() { return server; }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public StructureManager structureManager() { return structureManager; }
	public boolean hasChunk(int x, int z) { return chunks.containsKey(new ChunkPos(x, z)); }
	/**
	 * Creates an empty chunk on demand, so hasChunk only sees chunks already asked for, while
	 * Minecraft loads or generates them.
	 */
	public ChunkAccess getChunk(int x, int z) { return chunks.computeIfAbsent(new ChunkPos(x, z), p -> new ChunkAccess()); }
	public List<ServerPlayer> players() { return server.getPlayerList().getPlayers().stream().filter(p -> p.level() == this).toList(); }
	public Entity getEntity(UUID id) { for (Entity e : getAllEntities()) if (e.getUUID().equals(id)) return e; return null; }
	public int sendParticles(ParticleOptions p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Records a line and returns count, while Minecraft sends the particles to nearby players
		// and returns how many received them.
		particles.add(p + " " + count + " " + x + " " + y + " " + z);
		return count;
	}
	@Override public boolean addFreshEntity(Entity e) {
		if (!super.addFreshEntity(e)) return false;
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(e, this);
		if (e instanceof ServerPlayer p) for (Entity o : getAllEntities()) { if (PlayerLookup.tracking(o).contains(p)) EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(o, p); }
		for (ServerPlayer p : PlayerLookup.tracking(e)) EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(e, p);
		return true;
	}
	@Override public void removeEntity(Entity e, Entity.RemovalReason reason) {
		super.removeEntity(e, reason);
		ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(e, this);
	}
}
