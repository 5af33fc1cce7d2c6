// Stand-in for Fabric's ScreenEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.fabricmc.fabric.api.event.*;

public final class ScreenEvents {
	public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class,
			ls -> (client, screen, w, h) -> { for (AfterInit l : ls) l.afterInit(client, screen, w, h); });

	public static Event<AfterRender> afterRender(Screen screen) {
		if (screen.afterRender == null) screen.afterRender = EventFactory.createArrayBacked(AfterRender.class,
				ls -> (s, g, x, y, d) -> { for (AfterRender l : ls) l.afterRender(s, g, x, y, d); });
		return screen.afterRender;
	}

	public interface AfterInit { void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight); }
	public interface AfterRender { void afterRender(Screen screen, GuiGraphics drawContext, int mouseX, int mouseY, float tickDelta); }
}
