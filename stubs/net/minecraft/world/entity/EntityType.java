// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;

public class EntityType<T extends Entity> {
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	private final EntityFactory<T> factory;
	private final float width, height;
	private final Identifier id;
	private EntityType(EntityFactory<T> factory, float width, float height, Identifier id) { this.factory = factory; this.width = width; this.height = height; this.id = id; }
	/**
	 * The spawn reason is ignored and the factory is always called; Minecraft returns null when
	 * the type's feature flags are disabled in the level.
	 */
	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public String getDescriptionId() { return "entity." + id.getNamespace() + "." + id.getPath(); }
	public ResourceKey<LootTable> getDefaultLootTable() { return ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath())); }
	@Override public String toString() { return id.toString(); }

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is dropped here; Minecraft keeps it on the type for spawning.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float w, float h) { width = w; height = h; return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height, key.identifier()); }
	}
}
