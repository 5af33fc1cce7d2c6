package com.example.spells;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** Deals damage to an entity a number of ticks later, through DelayedTask's tick. */
public class DelayedDamageScheduler {

    public static void register() {
    }

    public static void schedule(LivingEntity target, DamageSource source, float amount, int ticks) {
        DelayedTask.schedule(ticks, () -> target.hurt(source, amount));
    }
}
