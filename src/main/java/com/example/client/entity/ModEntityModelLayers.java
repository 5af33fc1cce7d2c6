package com.example.client.entity;

/**
 * Skeleton: one model layer per mod entity.
 */
public class ModEntityModelLayers {

    public static void registerModelLayers() {
    }
}
