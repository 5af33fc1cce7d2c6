// Stand-in for Minecraft's TooltipDisplay.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.component.*;

public record TooltipDisplay(boolean hideTooltip, Set<DataComponentType<?>> hiddenComponents) {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay(false, Set.of());
}
