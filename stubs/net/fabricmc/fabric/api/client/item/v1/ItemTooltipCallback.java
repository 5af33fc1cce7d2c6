// Stand-in for Fabric's ItemTooltipCallback.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.item.*;

public interface ItemTooltipCallback {
	Event<ItemTooltipCallback> EVENT = EventFactory.createArrayBacked(ItemTooltipCallback.class,
			ls -> (stack, context, type, lines) -> { for (var l : ls) l.getTooltip(stack, context, type, lines); });

	void getTooltip(ItemStack stack, Item.TooltipContext tooltipContext, TooltipFlag tooltipType, List<Component> lines);
}
