// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.*;

public record ChunkPos(int x, int z) {
	public static ChunkPos containing(BlockPos p) { return new ChunkPos(p.getX() >> 4, p.getZ() >> 4); }
}
