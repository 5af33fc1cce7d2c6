// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.functions.*;

public class LootItem extends LootPoolEntryContainer {
	private final Item item;
	private final List<SetItemCountFunction> functions;
	private LootItem(Builder b) { super(List.copyOf(b.conditions)); item = b.item; functions = List.copyOf(b.functions); }
	public static Builder lootTableItem(ItemLike item) { return new Builder(item.asItem()); }
	/**
	 * No weight or quality here: Minecraft weighs the expanded entries before one makes its stack,
	 * while this stub adds every stack at once.
	 */
	@Override protected boolean create(Random r, List<ItemStack> out) {
		ItemStack s = new ItemStack(item);
		functions.forEach(f -> f.apply(s));
		return out.add(s);
	}
	public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
		private final Item item;
		private final List<SetItemCountFunction> functions = new ArrayList<>();
		Builder(Item item) { this.item = item; }
		public Builder apply(SetItemCountFunction f) { functions.add(f); return this; }
		@Override public LootItem build() { return new LootItem(this); }
	}
}
