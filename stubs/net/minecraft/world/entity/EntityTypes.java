// Stand-in for Minecraft's vanilla entity types, registered as "minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.skeleton.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.entity.projectile.arrow.*;

public class EntityTypes {
	public static final EntityType<ServerPlayer> PLAYER = reg("player", (t, l) -> null, 0.6f, 1.8f);
	/**
	 * Zombie through spider are all built as the same Monster class, where Minecraft has a class
	 * per mob; skeleton height is 2 here but 1.99 in Minecraft.
	 */
	public static final EntityType<Monster> ZOMBIE = reg("zombie", Monster::new, 0.6f, 1.95f), SKELETON = reg("skeleton", Monster::new, 0.6f, 2),
			CREEPER = reg("creeper", Monster::new, 0.6f, 1.7f), BLAZE = reg("blaze", Monster::new, 0.6f, 1.8f), ENDERMAN = reg("enderman", Monster::new, 0.6f, 2.9f), SPIDER = reg("spider", Monster::new, 1.4f, 0.9f);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = reg("wither_skeleton", WitherSkeleton::new, 0.7f, 2.4f);
	/**
	 * Both sides are rounded to 2 here; Minecraft uses 1.9975.
	 */
	public static final EntityType<ElderGuardian> ELDER_GUARDIAN = reg("elder_guardian", ElderGuardian::new, 2, 2);
	public static final EntityType<WitherBoss> WITHER = reg("wither", WitherBoss::new, 0.9f, 3.5f);
	public static final EntityType<Villager> VILLAGER = reg("villager", Villager::new, 0.6f, 1.95f);
	public static final EntityType<Animal> COW = reg("cow", Animal::new, 0.9f, 1.4f), SKELETON_HORSE = reg("skeleton_horse", Animal::new, 1.4f, 1.6f);
	public static final EntityType<Arrow> ARROW = reg("arrow", (t, l) -> new Arrow(t, l), 0.5f, 0.5f);
	public static final EntityType<ItemEntity> ITEM = reg("item", (t, l) -> new ItemEntity(t, l), 0.25f, 0.25f);
	public static final EntityType<Display.ItemDisplay> ITEM_DISPLAY = reg("item_display", Display.ItemDisplay::new, 0, 0);
	private static <T extends Entity> EntityType<T> reg(String name, EntityType.EntityFactory<T> f, float w, float h) {
		ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, EntityType.Builder.of(f, MobCategory.MISC).sized(w, h).build(key));
	}
}
