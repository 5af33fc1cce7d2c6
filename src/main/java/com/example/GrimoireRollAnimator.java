package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class GrimoireRollAnimator {

    public static void register() {
    }
}
