// Stand-in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	/**
	 * Nothing here changes this, so the selected slot stays 0.
	 */
	private int selected;
	public Inventory() { super(36); }
	public int getSelectedSlot() { return selected; }
	public ItemStack getSelectedItem() { return getItem(selected); }
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 72 && !stack.isEmpty(); i++) {
			ItemStack s = getItem(i % 36);
			if (i < 36 && ItemStack.isSameItemSameComponents(s, stack)) { int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount()); s.grow(n); stack.shrink(n); }
			else if (i >= 36 && s.isEmpty()) setItem(i - 36, stack.split(stack.getCount()));
		}
		return stack.isEmpty();
	}
}
