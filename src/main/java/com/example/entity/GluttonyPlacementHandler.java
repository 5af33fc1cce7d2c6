package com.example.entity;

/**
 * Skeleton: putting a carried Gluttony back down.
 */
public class GluttonyPlacementHandler {

    public static void register() {
    }
}
