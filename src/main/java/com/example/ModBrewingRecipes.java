package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class ModBrewingRecipes {

    public static void register() {
    }
}
