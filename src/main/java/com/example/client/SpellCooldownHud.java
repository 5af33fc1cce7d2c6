/*
 * Every frame, compares the synced cooldown end times with the client world's game time. It prints
 * one line each for the tier-2 and tier-4 skills while time remains, 10 pixels apart near the top
 * right.
 */
package com.example.client;

import com.example.PlayerData;
import com.example.Skill;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;

/**
 * HUD: seconds left on the tier-2 and tier-4 spell cooldowns, top right.
 */
public class SpellCooldownHud {

    public static void register() {
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("adventurermod", "spell_cooldowns"), (g, delta) -> {
            PlayerData d = ClientPlayerData.get();
            long now = Minecraft.getInstance().level.getGameTime();
            line(g, d.getSkillTier2(), d.tier2CooldownEnd - now, 4);
            line(g, d.getSkillTier4(), d.tier4CooldownEnd - now, 14);
        });
    }

    private static void line(GuiGraphics g, Skill skill, long ticksLeft, int y) {
        // Nothing is drawn when no skill is set for that tier or its cooldown has ended.
        if (skill == null || ticksLeft <= 0) return;
        // (ticks + 19) / 20 rounds up to whole seconds: 21 ticks show 2s, 20 show 1s, and 1 tick
        // still shows 1s rather than 0s.
        g.drawString(Minecraft.getInstance().font, skill.displayName + " " + (ticksLeft + 19) / 20 + "s", g.guiWidth() - 110, y, 0xFFFFAA00);
    }
}
