package com.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

/**
 * PlayerData's saves: current = a player attachment, legacy = a file per UUID. Null when absent.
 */
public class AdventurerSaveData {

    public static void save(ServerPlayer player, CompoundTag tag) {
        player.setAttached(ModAttachments.ADVENTURER_DATA, tag.copy());
    }

    public static CompoundTag load(ServerPlayer player) {
        return player.getAttached(ModAttachments.ADVENTURER_DATA);
    }

    public static void saveLegacy(UUID uuid, CompoundTag tag, MinecraftServer server) {
        Path file = legacyFile(uuid, server);
        try {
            Files.createDirectories(file.getParent());
            NbtIo.writeCompressed(tag, file);
        } catch (IOException e) {
            ExampleMod.LOGGER.error("Could not write {}", file, e);
        }
    }

    public static CompoundTag loadLegacy(UUID uuid, MinecraftServer server) {
        Path file = legacyFile(uuid, server);
        try {
            return Files.exists(file) ? NbtIo.readCompressed(file, NbtAccounter.unlimitedHeap()) : null;
        } catch (IOException e) {
            ExampleMod.LOGGER.error("Could not read {}", file, e);
            return null;
        }
    }

    private static Path legacyFile(UUID uuid, MinecraftServer server) {
        return server.getWorldPath(LevelResource.ROOT).resolve(ExampleMod.MOD_ID + "/" + uuid + ".dat");
    }
}
