package com.example;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: the current and legacy save stores still to be written.
 */
public class AdventurerSaveData {

    public static void save(ServerPlayer player, CompoundTag tag) {
    }

    public static void saveLegacy(UUID uuid, CompoundTag tag, MinecraftServer server) {
    }

    public static CompoundTag load(ServerPlayer player) {
        return null;
    }

    public static CompoundTag loadLegacy(UUID uuid, MinecraftServer server) {
        return null;
    }
}
