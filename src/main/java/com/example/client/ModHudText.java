package com.example.client;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class ModHudText {

    public static void register() {
    }
}
