/*
 * A passive Animal with the default animal attributes and a ground check for spawning.
 * GluttonyPlacementHandler saves and reloads this entity's NBT to carry it.
 */
package com.example.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A passive animal; players carry it on their back (GluttonyPlacementHandler).
 */
public class GluttonyEntity extends Animal {

    public GluttonyEntity(EntityType<? extends GluttonyEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes();
    }

    public static boolean checkGluttonySpawnRules(EntityType<GluttonyEntity> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, Random random) {
        // Spawning is allowed only when the block below is not air. Type, reason and random are
        // not consulted.
        return !level.getBlockState(pos.below()).isAir();
    }
}
