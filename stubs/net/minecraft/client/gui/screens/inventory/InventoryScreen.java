// Stand-in for Minecraft's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class InventoryScreen extends Screen {
	public final int imageWidth = 176, imageHeight = 166;
	public int leftPos, topPos;

	public InventoryScreen(Player player) { super(Component.translatable("container.crafting")); }

	@Override protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
}
