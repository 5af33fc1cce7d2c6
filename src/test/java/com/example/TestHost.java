package com.example;

import com.example.client.ExampleModClient;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Boots the mod once per JVM, as the loader does, and gives each test a fresh server with one
 * connected player and its client.
 */
public final class TestHost {

    private static boolean booted;

    public final MinecraftServer server;
    public ServerPlayer player;
    public Minecraft client;

    public TestHost() {
        boot();
        try {
            server = new MinecraftServer(Files.createTempDirectory("world"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        connect(UUID.randomUUID());
    }

    private static synchronized void boot() {
        if (booted) return;
        booted = true;
        new ExampleMod().onInitialize();
        new ExampleModClient().onInitializeClient();
    }

    /** Connects a player with that UUID and binds the client to it. */
    public ServerPlayer connect(UUID uuid) {
        try {
            player = server.getPlayerList().connect(uuid, "Tester");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        client = Minecraft.start(server, player);
        return player;
    }

    /** Disconnects the player and connects it again, so its saves are read back. */
    public ServerPlayer reconnect() {
        UUID uuid = player.getUUID();
        server.getPlayerList().disconnect(player);
        return connect(uuid);
    }

    /** Runs server and client ticks side by side. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            client.tick();
        }
    }
}
