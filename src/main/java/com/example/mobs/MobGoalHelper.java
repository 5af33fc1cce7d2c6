package com.example.mobs;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;

/**
 * Skeleton: extra goals for scaled mobs.
 */
public class MobGoalHelper {

    public static void addTeleportGoal(Mob mob, ServerLevel level) {
    }

    public static void addAmbientParticleGoal(Mob mob, ServerLevel level, ParticleOptions particle, int count) {
    }
}
