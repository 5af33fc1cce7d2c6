package com.example.spells;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: two linked portals per player.
 */
public class PortalManipulationSpell {

    public static boolean tryRemoveByLook(ServerPlayer player) {
        return false;
    }

    public static void tick(MinecraftServer server) {
    }

    /** Removes the player's portals in that level, or in every level when it is null. */
    public static void removePortalsForPlayer(UUID player, ServerLevel level) {
    }
}
