package com.example.spells;

import com.example.PlayerData;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: Flame Arrow charge and shot.
 */
public class FlameArrowSpell {

    public static boolean isCharging(UUID player) {
        return false;
    }

    public static void tickCharge(ServerPlayer player, PlayerData data, int serverTick) {
    }

    public static void cancelCharge(UUID player) {
    }
}
