/*
 * Keeps one line of text and a tick countdown. The payload receiver replaces both, each client
 * tick lowers the count, and the HUD element draws the text above the hotbar while the count is
 * above zero. A new payload replaces any text still showing.
 */
package com.example.client;

import com.example.network.ModHudTextPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

/**
 * HUD: the line of text a ModHudTextPayload sends, shown over the hotbar for its ticks.
 */
public class ModHudText {

    private static String text = "";
    private static int ticksLeft;

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(ModHudTextPayload.TYPE, (payload, context) -> {
            text = payload.text();
            ticksLeft = payload.ticks();
        });
        // Clamped at 0 so the count never goes negative while no payload arrives.
        ClientTickEvents.END_CLIENT_TICK.register(client -> ticksLeft = Math.max(0, ticksLeft - 1));
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("adventurermod", "hud_text"), (g, delta) -> {
            if (ticksLeft == 0) return;
            Minecraft mc = Minecraft.getInstance();
            // Centres the text by taking its pixel width from the screen width and halving the
            // rest.
            g.drawString(mc.font, text, (g.guiWidth() - mc.font.width(text)) / 2, g.guiHeight() - 59, 0xFFFFFFFF);
        });
    }
}
