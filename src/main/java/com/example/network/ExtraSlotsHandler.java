package com.example.network;

import net.minecraft.server.level.ServerPlayer;

/**
 * Skeleton: extra-slot clicks and sync still to be written.
 */
public class ExtraSlotsHandler {

    public static void register() {
    }

    public static void sendSync(ServerPlayer player) {
    }
}
