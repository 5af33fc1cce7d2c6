package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class ModMobEffects {

    public static void initialize() {
    }
}
