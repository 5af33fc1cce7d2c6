/*
 * Defines two custom entity types under the "adventurermod" namespace: a ground monster and a
 * passive creature. The two static fields register themselves in the built-in entity type registry
 * when the class initializes, so the first call to any static method here also performs that
 * registration. registerAttributes then attaches each type's default attributes. registerSpawns
 * adds a placement rule and biome spawn entries for each type.
 */
package com.example.entity;

import com.example.ExampleMod;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

public class ModEntityTypes {

    /**
     * The hitbox is 1.2 blocks wide and 2.6 tall, and the MONSTER category counts its natural
     * spawns as hostile.
     */
    public static final EntityType<MinotaurEntity> MINOTAUR = register(
            "minotaur",
            EntityType.Builder.of(MinotaurEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 2.6f)
    );

    /**
     * The hitbox is 0.9 wide by 0.7 tall, in the CREATURE category used for passive animals.
     */
    public static final EntityType<GluttonyEntity> GLUTTONY = register(
            "gluttony",
            EntityType.Builder.of(GluttonyEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 0.7f)
    );

    /**
     * Builds the type with the same key it is then registered under, so the entry's id is
     * "adventurermod:" plus the name, for example adventurermod:minotaur.
     */
    private static <T extends Entity> EntityType<T> register(
            String name,
            EntityType.Builder<T> builder
    ) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(
                Registries.ENTITY_TYPE,
                Identifier.fromNamespaceAndPath("adventurermod", name)
        );
        EntityType<T> type = builder.build(key);
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, type);
    }

    /**
     * Only logs; calling it forces class initialization, which runs the two registrations above.
     */
    public static void register() {
        ExampleMod.LOGGER.info("Registering entity types for adventurermod");
    }

    public static void registerAttributes() {
        FabricDefaultAttributeRegistry.register(MINOTAUR, MinotaurEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(GLUTTONY, GluttonyEntity.createAttributes());
    }

    /**
     * Each mob gets a ground placement rule, with height taken from the heightmap that ignores
     * leaves, and its own check method.
     */
    public static void registerSpawns() {
        SpawnPlacements.register(
                MINOTAUR,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MinotaurEntity::checkMinotaurSpawnRules
        );

        // Adds the mob to every biome with weight 1 and single spawns, so it is rare next to
        // entries with larger weights.
        BiomeModifications.addSpawn(
                BiomeSelectors.all(),
                MobCategory.MONSTER,
                MINOTAUR,
                1,   // weight
                1,   // min group size
                1    // max group size
        );

        // Gluttony only spawns in taiga biomes, passive animal
        SpawnPlacements.register(
                GLUTTONY,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GluttonyEntity::checkGluttonySpawnRules
        );

        // Limited to biomes tagged as taiga, with weight 8 and groups of one or two.
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(BiomeTags.IS_TAIGA),
                MobCategory.CREATURE,
                GLUTTONY,
                8,  // weight
                1,  // min group size
                2   // max group size
        );
    }
}
