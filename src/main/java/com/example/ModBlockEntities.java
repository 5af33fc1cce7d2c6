package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class ModBlockEntities {

    public static void initialize() {
    }
}
