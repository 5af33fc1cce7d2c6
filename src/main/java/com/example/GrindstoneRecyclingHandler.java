package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class GrindstoneRecyclingHandler {

    public static void register() {
    }
}
