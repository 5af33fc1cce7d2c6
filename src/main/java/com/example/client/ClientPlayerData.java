package com.example.client;

import com.example.PlayerData;

import net.minecraft.nbt.CompoundTag;

/**
 * Skeleton: the client's copy of the local player's PlayerData, never null.
 */
public class ClientPlayerData {

    private static PlayerData data = new PlayerData();

    public static void receive(CompoundTag tag) {
    }

    public static PlayerData get() {
        return data;
    }
}
