package com.example;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class SunBlessingSkill {

    public static void remove(ServerPlayer player) {
    }
}
