// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult {
	private final Vec3 location;
	private final BlockPos pos;
	public BlockHitResult(Vec3 location, BlockPos pos) { this.location = location; this.pos = pos; }
	public BlockPos getBlockPos() { return pos; }
}
