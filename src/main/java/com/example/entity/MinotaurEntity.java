/*
 * A Monster with raised health and damage. Its AI pairs a melee attack goal with a custom
 * targeting goal that picks the nearest living player within follow range.
 */
package com.example.entity;

import java.util.Comparator;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A hostile melee mob that attacks players.
 */
public class MinotaurEntity extends Monster {

    public MinotaurEntity(EntityType<? extends MinotaurEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Speed modifier 1 keeps base speed. The true flag keeps chasing a target that is out of
        // sight.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1, true));
        // With no canContinueToUse override, selection re-runs on each check, switching to
        // whichever player is now closest or clearing the target when none is in range.
        targetSelector.addGoal(1, new Goal() {
            @Override
            public boolean canUse() {
                // Only players in the mob's own level count. Example: with players 10 and 20
                // blocks away, both within range, the one at 10 becomes the target.
                setTarget(level().players().stream().filter(p -> p.isAlive() && distanceTo(p) <= getAttributeValue(Attributes.FOLLOW_RANGE))
                        .min(Comparator.comparingDouble(p -> distanceTo(p))).orElse(null));
                return getTarget() != null;
            }
        });
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 60).add(Attributes.ATTACK_DAMAGE, 8)
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    public static boolean checkMinotaurSpawnRules(EntityType<MinotaurEntity> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, Random random) {
        // Spawning needs a non-air block below; type, reason and random are not consulted.
        return !level.getBlockState(pos.below()).isAir();
    }
}
