/*
 * Adds a HUD element, drawn after the others, that reads the client's synced player data every
 * frame and prints the level and the summed XP of all four stats in yellow at pixel (4, 4).
 */
package com.example.client;

import com.example.PlayerData;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

/**
 * HUD: the adventurer level and total stat XP in the top-left corner.
 */
public class AdventurerHud {

    public static void register() {
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("adventurermod", "adventurer"), (g, delta) -> {
            PlayerData d = ClientPlayerData.get();
            // Example: 10 + 5 + 0 + 3 shows as XP 18.
            int xp = d.strengthXp + d.agilityXp + d.defenceXp + d.magicXp;
            g.drawString(Minecraft.getInstance().font, "Level " + d.level + "  XP " + xp, 4, 4, 0xFFFFFF55);
        });
    }
}
