/*
 * Draws an 80-pixel mana bar every frame, with a "mana / max" text line above it. It uses the
 * synced mana and the maximum that PlayerData computes for the local player.
 */
package com.example.client;

import com.example.PlayerData;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

/**
 * HUD: a mana bar with "mana / max" under the level line.
 */
public class ManaBarHud {

    private static final int WIDTH = 80;

    public static void register() {
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("adventurermod", "mana_bar"), (g, delta) -> {
            Minecraft mc = Minecraft.getInstance();
            PlayerData d = ClientPlayerData.get();
            // Max is at least 1 so the division never hits zero. Mana is clamped to max, so the
            // fill never passes WIDTH. Example: 30 of 120 fills 20 pixels.
            int max = Math.max(1, d.getMaxMana(mc.player)), filled = WIDTH * Math.min(d.mana, max) / max;
            g.fill(4, 26, 4 + WIDTH, 30, 0xFF202040);
            g.fill(4, 26, 4 + filled, 30, 0xFF3070FF);
            g.drawString(mc.font, d.mana + " / " + max, 4, 16, 0xFF80A0FF);
        });
    }
}
