// Stand-in for Fabric's HudElement.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public interface HudElement {
	void render(GuiGraphics graphics, DeltaTracker deltaTracker);
}
