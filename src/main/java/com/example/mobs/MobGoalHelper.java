/*
 * Adds anonymous goals to a mob's goal selector. A priority-1 teleport goal jumps the mob beside a
 * distant target under a cooldown, and a priority-8 goal emits particles every 20 ticks. Each goal
 * object keeps its own counter, so every mob's timers are separate.
 */
package com.example.mobs;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Extra goals for scaled mobs.
 */
public class MobGoalHelper {
    private static final double TELEPORT_DISTANCE = 12.0;
    private static final int TELEPORT_COOLDOWN_TICKS = 200;

    /** Teleports the mob next to its target when the target is over 12 blocks away, at most every 10 s. */
    public static void addTeleportGoal(Mob mob, ServerLevel level) {
        mob.goalSelector.addGoal(1, new Goal() {
            // Game time before which the teleport cannot fire again. It starts at 0, so the first
            // teleport can happen at once.
            private long readyAt;

            @Override
            public boolean canUse() {
                LivingEntity t = mob.getTarget();
                // The target must be in the mob's level, so a target in another dimension is never
                // followed by teleport.
                return t != null && t.isAlive() && t.level() == mob.level() && level.getGameTime() >= readyAt
                        && mob.distanceTo(t) > TELEPORT_DISTANCE;
            }

            @Override
            public void start() {
                Vec3 to = mob.getTarget().position();
                // Lands 1.5 blocks from the target toward the mob, at the target's height. A mob
                // at (20, 64, 0) with its target at (0, 64, 0) lands at (1.5, 64, 0).
                Vec3 spot = to.add(mob.position().subtract(to).normalize().scale(1.5));
                mob.teleportTo(spot.x, to.y, spot.z);
                // 200 ticks is 10 seconds at 20 ticks per second.
                readyAt = level.getGameTime() + TELEPORT_COOLDOWN_TICKS;
            }
        });
    }

    /** Spawns count particles around the mob once a second. */
    public static void addAmbientParticleGoal(Mob mob, ServerLevel level, ParticleOptions particle, int count) {
        mob.goalSelector.addGoal(8, new Goal() {
            private int ticks;

            @Override
            public boolean canUse() {
                // Always eligible. The goal sets no control flags, so other goals do not displace
                // it.
                return true;
            }

            @Override
            public void tick() {
                // The pre-increment makes the first burst come on the 20th tick, then every 20
                // after that.
                if (++ticks % 20 != 0) return;
                double w = mob.getBbWidth() / 2;
                // Spread is half the mob's width and height around its middle, so the particles
                // stay within its bounding box. Speed is 0.
                level.sendParticles(particle, mob.getX(), mob.getY(0.5), mob.getZ(), count, w, mob.getBbHeight() / 2, w, 0);
            }
        });
    }
}
