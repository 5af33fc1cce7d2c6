// Stand-in for Fabric's HudElement: one piece of the HUD, drawn every frame.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public interface HudElement {
    void render(GuiGraphics graphics, DeltaTracker deltaTracker);
}
