/*
 * Tracks arrows with a damage value; on the first server tick that finds one removed or stuck in
 * the ground, it hands splash damage to DelayedDamageScheduler and discards the arrow.
 */
package com.example.spells;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

/** Flame arrows: where one lands or hits, living things within 3 blocks take half its damage a tick later. */
public class BurnProjectilesScheduler {

    private static final Map<AbstractArrow, Float> ARROWS = new HashMap<>();

    public static void register() {
        // Iterates a copy so ARROWS.remove inside the loop is allowed.
        ServerTickEvents.END_SERVER_TICK.register(server -> new HashMap<>(ARROWS).forEach((arrow, damage) -> {
            // An arrow still flying is left for a later tick.
            if (!arrow.isRemoved() && !arrow.isInGround()) return;
            // The search is a box grown 3 blocks on every side, not a sphere, and the shooter is
            // excluded; each entity hit takes half the tracked damage one tick later, e.g. 36
            // becomes 18.
            for (LivingEntity e : arrow.level().getEntitiesOfClass(LivingEntity.class, arrow.getBoundingBox().inflate(3)))
                if (e != arrow.getOwner()) DelayedDamageScheduler.schedule(e, arrow.damageSources().explosion(arrow, arrow.getOwner()), damage / 2, 1);
            // Discarding a grounded arrow removes it from the world, so it cannot be picked up or
            // splash twice.
            arrow.discard();
            ARROWS.remove(arrow);
        }));
    }

    static void track(AbstractArrow arrow, float damage) { ARROWS.put(arrow, damage); }
}
