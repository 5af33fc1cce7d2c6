/*
 * Sends each player who joins a chat line with the mod version read from the loader's metadata.
 * The same lookup serves the client-side log line.
 */
package com.example;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

/** Tells each joining player the server's mod version. */
public class VersionCheck {

    public static void registerServer() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                handler.getPlayer().sendSystemMessage(Component.literal("Adventurer Mod server version: " + version())));
    }

    /**
     * Throws if the loader has no container for ExampleMod.MOD_ID.
     */
    static String version() {
        return FabricLoader.getInstance().getModContainer(ExampleMod.MOD_ID).orElseThrow().getMetadata().getVersion().getFriendlyString();
    }
}
