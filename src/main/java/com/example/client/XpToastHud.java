/*
 * Keeps a list of toasts, each with an end time on the class's own client tick counter. onXpGain
 * appends one, each tick drops the expired ones, and the HUD element stacks the rest 10 pixels
 * apart from y = 30, oldest first.
 */
package com.example.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

/**
 * HUD: a toast "+N Stat XP" for 3 s (60 client ticks) after each XP gain.
 */
public class XpToastHud {

    private static final int SHOW_TICKS = 60;
    private static final List<Toast> toasts = new ArrayList<>();
    /**
     * Counts END_CLIENT_TICK calls since registration. End times compare against this count, not
     * world game time.
     */
    private static long ticks;

    private record Toast(String text, long end) {}

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ticks++;
            // Expiry is checked before the next frame, so a toast shows while ticks is below its
            // end.
            toasts.removeIf(t -> t.end <= ticks);
        });
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("adventurermod", "xp_toast"), (g, delta) -> {
            for (int i = 0; i < toasts.size(); i++)
                g.drawString(Minecraft.getInstance().font, toasts.get(i).text, g.guiWidth() - 110, 30 + i * 10, 0xFF55FF55);
        });
    }

    public static void onXpGain(String label, int amount) {
        // A toast added when ticks is 100 is removed once ticks reaches 160.
        toasts.add(new Toast("+" + amount + " " + label + " XP", ticks + SHOW_TICKS));
    }
}
