// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
	public boolean is(Block b) { return getBlock == b; }
	/**
	 * Only Blocks.AIR counts here, unlike Minecraft, which also treats cave and void air as air.
	 */
	public boolean isAir() { return getBlock == Blocks.AIR; }
}
