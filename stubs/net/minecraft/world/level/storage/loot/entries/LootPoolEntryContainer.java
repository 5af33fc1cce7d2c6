// Stand-in for Minecraft's LootPoolEntryContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootPoolEntryContainer {
	private final List<LootItemRandomChanceCondition> conditions;
	protected LootPoolEntryContainer(List<LootItemRandomChanceCondition> conditions) { this.conditions = conditions; }
	/**
	 * Unlike Minecraft, expanding here makes items directly rather than offering weighted entries
	 * to the pool.
	 */
	public boolean expand(Random r, List<ItemStack> out) { return conditions.stream().allMatch(c -> c.test(r)) && create(r, out); }
	protected abstract boolean create(Random r, List<ItemStack> out);
	@SuppressWarnings("unchecked")
	public abstract static class Builder<T extends Builder<T>> {
		protected final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
		public T when(LootItemRandomChanceCondition c) { conditions.add(c); return (T) this; }
		public abstract LootPoolEntryContainer build();
	}
}
