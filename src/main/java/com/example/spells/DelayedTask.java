package com.example.spells;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class DelayedTask {

    public static void register() {
    }
}
