// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(List.of());
	private final List<LootPool> pools;
	private LootTable(List<LootPool> pools) { this.pools = pools; }
	public static Builder lootTable() { return new Builder(); }
	/**
	 * Uses a bare Random rather than Minecraft's loot context, and never splits oversized stacks.
	 */
	public List<ItemStack> getRandomItems(Random random) { List<ItemStack> out = new ArrayList<>(); pools.forEach(p -> p.addRandomItems(random, out)); return out; }
	public static class Builder {
		private final List<LootPool> pools = new ArrayList<>();
		public Builder pool(LootPool pool) { pools.add(pool); return this; }
		public LootTable build() { return new LootTable(List.copyOf(pools)); }
	}
}
