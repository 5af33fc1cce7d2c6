package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class ModBlocks {

    public static void initialize() {
    }
}
