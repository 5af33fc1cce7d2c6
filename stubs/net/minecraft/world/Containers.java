// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Containers {
	public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
		// Drops one entity holding the whole stack, while Minecraft splits it into random smaller
		// stacks.
		if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, x, y, z, stack.split(stack.getCount())));
	}
}
