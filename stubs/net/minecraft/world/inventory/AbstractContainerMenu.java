// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

/**
 * Not abstract and has no slots, unlike Minecraft's menu.
 */
public class AbstractContainerMenu {
	private ItemStack carried = ItemStack.EMPTY;
	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack s) { carried = s; }
}
