package com.example;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class AdvancementUtil {

    public static void backfillAll(ServerPlayer player, PlayerData data) {
    }
}
