// Stand-in for Fabric's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
	private static final List<Identifier> ORDER = new ArrayList<>();
	private static final Map<Identifier, HudElement> ELEMENTS = new HashMap<>();

	public static void addLast(Identifier id, HudElement e) {
		if (ELEMENTS.putIfAbsent(id, e) != null) throw new IllegalArgumentException("HUD element registered twice: " + id);
		ORDER.add(id);
	}

	public static void render(GuiGraphics g, DeltaTracker d) { for (Identifier id : ORDER) ELEMENTS.get(id).render(g, d); }
}
