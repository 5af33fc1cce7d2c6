// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private boolean down;
	private int clickCount;

	public record Category(Identifier id) {
		public static Category register(Identifier id) { return new Category(id); }
	}

	/**
	 * Keeps only the name; vanilla also binds the key and registers the mapping in ALL by its
	 * name.
	 */
	public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.name = name; }

	public String getName() { return name; }
	public boolean isDown() { return down; }
	public void setDown(boolean down) { this.down = down; }
	public void click() { clickCount++; }

	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
