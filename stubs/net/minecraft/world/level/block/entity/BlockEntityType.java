// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
	/**
	 * Factory and block set are discarded; Minecraft keeps them for create().
	 */
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) {}
}
