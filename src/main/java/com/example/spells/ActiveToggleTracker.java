package com.example.spells;

import com.example.Skill;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: one active toggle skill per player.
 */
public class ActiveToggleTracker {

    public static void register() {
    }

    public static Skill getActive(UUID player) {
        return null;
    }

    public static void forceOff(ServerPlayer player) {
    }
}
