package com.example.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Skeleton: a hostile melee mob.
 */
public class MinotaurEntity extends Monster {

    public MinotaurEntity(EntityType<? extends MinotaurEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes();
    }

    public static boolean checkMinotaurSpawnRules(EntityType<MinotaurEntity> type, ServerLevelAccessor level,
                                                  EntitySpawnReason reason, BlockPos pos, Random random) {
        return true;
    }
}
