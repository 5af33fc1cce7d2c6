// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/**
 * Records each draw call in a list instead of drawing, unlike vanilla GuiGraphics.
 */
public class GuiGraphics {
	public record Text(String text, int x, int y, int color) {}
	public record Fill(int x1, int y1, int x2, int y2, int color) {}
	public record Item(ItemStack stack, int x, int y) {}

	public final List<Text> texts = new ArrayList<>();
	public final List<Fill> fills = new ArrayList<>();
	public final List<Item> items = new ArrayList<>();

	public int guiWidth() { return Minecraft.GUI_WIDTH; }
	public int guiHeight() { return Minecraft.GUI_HEIGHT; }
	public void drawString(Font font, String text, int x, int y, int color) { texts.add(new Text(text, x, y, color)); }
	public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }
	public void renderItem(ItemStack stack, int x, int y) { items.add(new Item(stack, x, y)); }
}
