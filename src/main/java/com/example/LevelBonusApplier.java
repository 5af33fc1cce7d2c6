package com.example;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class LevelBonusApplier {

    public static void applyBonuses(ServerPlayer player, int level) {
    }
}
