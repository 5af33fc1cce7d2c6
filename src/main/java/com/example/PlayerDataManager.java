package com.example;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;

/**
 * In-memory PlayerData per player UUID. An entry is built on first use and dropped on disconnect.
 */
public class PlayerDataManager {

    private static final Map<UUID, PlayerData> DATA = new ConcurrentHashMap<>();

    public static PlayerData get(ServerPlayer player) {
        return DATA.computeIfAbsent(player.getUUID(), uuid -> new PlayerData());
    }

    public static void remove(ServerPlayer player) {
        DATA.remove(player.getUUID());
    }
}
