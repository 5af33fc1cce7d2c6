package com.example;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: XP, levels and mana regeneration still to be written.
 */
public class LevelEventHandler {

    public static final Set<UUID> submergedPlayers = ConcurrentHashMap.newKeySet();

    public static void register() {
    }

    public static int getStatTierIndex(int xp) {
        return 0;
    }

    /** Adds XP to one stat ("Strength", "Agility", "Defence" or "Magic") and tells the client. */
    public static void grantXp(ServerPlayer player, PlayerData data, String stat, int amount) {
    }

    public static void grantDashAgilityXp(MinecraftServer server, ServerPlayer player, PlayerData data) {
    }
}
