// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	/**
	 * Each block has one fixed state here; Minecraft builds one for each combination of property
	 * values.
	 */
	private final BlockState state = new BlockState(this);
	public final Properties properties;
	public Block(Properties properties) { this.properties = properties; }
	public BlockState defaultBlockState() { return state; }
	@Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
	@Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
