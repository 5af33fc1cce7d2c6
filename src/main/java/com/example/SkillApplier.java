package com.example;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class SkillApplier {

    public static void apply(ServerPlayer player, PlayerData data) {
    }
}
