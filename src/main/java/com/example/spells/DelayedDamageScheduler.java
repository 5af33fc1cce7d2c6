package com.example.spells;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class DelayedDamageScheduler {

    public static void register() {
    }
}
