// Stand-in for Fabric's ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.fabricmc.fabric.api.event.*;

public final class ScreenMouseEvents {
	public static Event<AllowMouseClick> allowMouseClick(Screen screen) {
		if (screen.allowMouseClick == null) screen.allowMouseClick = EventFactory.createArrayBacked(AllowMouseClick.class, ls -> (s, e) -> {
			for (AllowMouseClick l : ls) if (!l.allowMouseClick(s, e)) return false;
			return true;
		});
		return screen.allowMouseClick;
	}

	public interface AllowMouseClick { boolean allowMouseClick(Screen screen, MouseButtonEvent event); }
}
