// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public class LootPool {
	private final List<LootPoolEntryContainer> entries;
	private final List<LootItemRandomChanceCondition> conditions;
	private LootPool(List<LootPoolEntryContainer> entries, List<LootItemRandomChanceCondition> conditions) { this.entries = entries; this.conditions = conditions; }
	public static Builder lootPool() { return new Builder(); }
	void addRandomItems(Random r, List<ItemStack> out) {
		// One roll per call, picking an entry uniformly, whereas Minecraft uses the pool's roll
		// count and entry weights.
		if (!entries.isEmpty() && conditions.stream().allMatch(c -> c.test(r))) entries.get(r.nextInt(entries.size())).expand(r, out);
	}
	public static class Builder {
		private final List<LootPoolEntryContainer> entries = new ArrayList<>();
		private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
		public Builder add(LootPoolEntryContainer.Builder<?> e) { entries.add(e.build()); return this; }
		public Builder when(LootItemRandomChanceCondition c) { conditions.add(c); return this; }
		public LootPool build() { return new LootPool(List.copyOf(entries), List.copyOf(conditions)); }
	}
}
