package com.example.spells;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class BurnProjectilesScheduler {

    public static void register() {
    }
}
