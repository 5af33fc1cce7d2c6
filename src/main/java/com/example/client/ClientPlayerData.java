package com.example.client;

import com.example.PlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;

/**
 * The client's copy of the local player's PlayerData, replaced on each sync; never null.
 */
public class ClientPlayerData {

    private static PlayerData data = new PlayerData();

    public static void receive(CompoundTag tag) {
        PlayerData fresh = new PlayerData();
        fresh.readFromNbt(tag, Minecraft.getInstance().level.registryAccess());
        data = fresh;
    }

    public static PlayerData get() {
        return data;
    }
}
