// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> ends = new HashMap<>();
	private int tick;
	/**
	 * Keyed by item; Minecraft keys by the stack's cooldown group.
	 */
	public void addCooldown(ItemStack stack, int ticks) { ends.put(stack.getItem(), tick + ticks); }
	public boolean isOnCooldown(ItemStack stack) { return ends.getOrDefault(stack.getItem(), 0) > tick; }
	public void tick() { tick++; }
}
