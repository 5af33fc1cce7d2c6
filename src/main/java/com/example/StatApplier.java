package com.example;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: stat modifiers still to be written.
 */
public class StatApplier {

    public static void applyStrength(ServerPlayer player, int tierIndex) {
    }

    public static void applyAgility(ServerPlayer player, int tierIndex) {
    }

    public static void applyDefence(ServerPlayer player, int tierIndex) {
    }

    public static void applyMagic(ServerPlayer player, int tierIndex) {
    }
}
