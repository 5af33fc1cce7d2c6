// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.List;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.minecraft.world.item.*;

public class Screen {
	public Event<ScreenMouseEvents.AllowMouseClick> allowMouseClick;
	public Event<ScreenEvents.AfterRender> afterRender;
	protected final Component title;
	protected Minecraft minecraft;
	public int width, height;

	public Screen(Component title) { this.title = title; }

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft; this.width = width; this.height = height;
		allowMouseClick = null; afterRender = null;
		init();
	}

	protected void init() {}
	/**
	 * Always false in this stub, while the game's screen passes the click on to its child widgets.
	 */
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }

	public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) {
		Item.TooltipContext context = Item.TooltipContext.of(minecraft.level);
		// Always NORMAL in this stub, while the game uses ADVANCED when advanced tooltips are
		// turned on.
		List<Component> lines = stack.getTooltipLines(context, minecraft.player, TooltipFlag.NORMAL);
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, context, TooltipFlag.NORMAL, lines);
		return lines;
	}
}
