package com.example.client;

/**
 * Skeleton: a toast for each XP gain.
 */
public class XpToastHud {

    public static void register() {
    }

    public static void onXpGain(String label, int amount) {
    }
}
