// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether");
	private final ResourceKey<Level> dimension;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Runnable> tickers = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	protected final Random random = new Random();
	public final List<String> sounds = new ArrayList<>();
	protected long gameTime, dayTime;

	public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
	private static ResourceKey<Level> key(String n) { return ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace(n)); }
	/**
	 * Always false, so every level here acts as a server-side one.
	 */
	public boolean isClientSide() { return false; }
	public ResourceKey<Level> dimension() { return dimension; }
	public long getGameTime() { return gameTime; }
	public boolean isDay() { return dimension == OVERWORLD && dayTime % 24000 < 12000; }
	public boolean isNight() { return dimension == OVERWORLD && !isDay(); }
	/**
	 * Always null here, while a server-side Minecraft level returns its server.
	 */
	public MinecraftServer getServer() { return null; }
	public RegistryAccess registryAccess() { return RegistryAccess.ALL; }
	public DamageSources damageSources() { return damageSources; }

	public boolean addFreshEntity(Entity e) { return entities.putIfAbsent(e.getId(), e) == null; }
	public void removeEntity(Entity e, Entity.RemovalReason reason) { entities.remove(e.getId()); }
	public Entity getEntity(int id) { return entities.get(id); }
	public Iterable<Entity> getAllEntities() { return List.copyOf(entities.values()); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box, Predicate<? super T> p) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities.values()) if (c.isInstance(e) && e.getBoundingBox().intersects(box) && p.test(c.cast(e))) out.add(c.cast(e));
		return out;
	}
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box) { return getEntitiesOfClass(c, box, e -> true); }
	public List<? extends Player> players() { return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)); }
	/**
	 * Only appends the sound's location and position to sounds; no sound is sent or played.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.location() + " " + x + " " + y + " " + z); }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Ignores flags and neighbour updates, and it creates a fresh block entity on every call.
	 */
	@SuppressWarnings("unchecked") public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		tickers.remove(pos);
		if (state.getBlock() instanceof EntityBlock eb) {
			BlockEntity be = eb.newBlockEntity(pos, state);
			BlockEntityTicker<BlockEntity> t = eb.getTicker(this, state, (BlockEntityType<BlockEntity>) be.getType());
			if (t != null) tickers.put(pos, () -> t.tick(this, pos, state, be));
		}
		return true;
	}
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

	public void tick() {
		gameTime++; dayTime++;
		for (Entity e : List.copyOf(entities.values())) if (!e.isRemoved()) e.tick();
		List.copyOf(tickers.values()).forEach(Runnable::run);
	}
}
