package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class ModPotions {

    public static void initialize() {
    }
}
