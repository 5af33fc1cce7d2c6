// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record SetItemCountFunction(ConstantValue count) {
	public static SetItemCountFunction setCount(ConstantValue count) { return new SetItemCountFunction(count); }
	/**
	 * The cast truncates, so 2.7 gives 2, while Minecraft rounds number providers, giving 3.
	 */
	public void apply(ItemStack s) { s.setCount((int) count.value()); }
}
