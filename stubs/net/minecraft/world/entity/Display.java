// Stand-in for Minecraft's Display entities.
package net.minecraft.world.entity;

import com.mojang.math.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Display extends Entity {
	public enum BillboardConstraints { FIXED, CENTER }
	public BillboardConstraints billboard = BillboardConstraints.FIXED;
	/**
	 * This starts null here; Minecraft's display entities default to the identity transformation.
	 */
	public Transformation transformation;
	protected Display(EntityType<?> type, Level level) { super(type, level); }
	public void setBillboardConstraints(BillboardConstraints b) { billboard = b; }
	public void setTransformation(Transformation t) { transformation = t; }

	public static class ItemDisplay extends Display {
		public ItemStack stack = ItemStack.EMPTY;
		public ItemDisplayContext context;
		public ItemDisplay(EntityType<?> type, Level level) { super(type, level); }
		public void setItemStack(ItemStack s) { stack = s; }
		public void setItemTransform(ItemDisplayContext c) { context = c; }
	}
}
