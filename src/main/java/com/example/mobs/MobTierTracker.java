/*
 * Static maps keyed by mob UUID that hold the tier, damage multiplier, power and mutant flag set
 * for a mob. Concurrent maps let more than one thread read and write them, and each setter
 * replaces any earlier value.
 */
package com.example.mobs;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What MobScaler gave each mob, keyed by the mob's UUID.
 */
public class MobTierTracker {

    private static final Map<UUID, Integer> TIERS = new ConcurrentHashMap<>();
    private static final Map<UUID, Double> DAMAGE_MULTIPLIERS = new ConcurrentHashMap<>();
    private static final Map<UUID, MobPower> POWERS = new ConcurrentHashMap<>();
    private static final Map<UUID, Boolean> MUTANTS = new ConcurrentHashMap<>();

    public static void setTier(UUID mob, int tier) {
        TIERS.put(mob, tier);
    }

    public static void setDamageMultiplier(UUID mob, double multiplier) {
        DAMAGE_MULTIPLIERS.put(mob, multiplier);
    }

    /** 1.0 for a mob that was never scaled. */
    public static double getDamageMultiplier(UUID mob) {
        // Callers can multiply damage by this value without checking whether the mob was scaled.
        return DAMAGE_MULTIPLIERS.getOrDefault(mob, 1.0);
    }

    public static void setPower(UUID mob, MobPower power) {
        POWERS.put(mob, power);
    }

    public static MobPower getPower(UUID mob) {
        // Returns null for a mob with no power set; unlike the multiplier, there is no default.
        return POWERS.get(mob);
    }

    public static void setMutant(UUID mob, boolean mutant) {
        MUTANTS.put(mob, mutant);
    }
}
