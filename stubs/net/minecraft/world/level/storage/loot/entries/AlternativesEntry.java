// Stand-in for Minecraft's AlternativesEntry.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.*;

public class AlternativesEntry extends LootPoolEntryContainer {
	private final List<LootPoolEntryContainer> children;
	private AlternativesEntry(Builder b) { super(List.copyOf(b.conditions)); children = b.children.stream().map(LootPoolEntryContainer.Builder::build).toList(); }
	public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) { return new Builder(List.of(children)); }
	/**
	 * As in Minecraft, the first child that expands wins, but here expanding has already added
	 * that child's item to out.
	 */
	@Override protected boolean create(Random r, List<ItemStack> out) {
		for (LootPoolEntryContainer c : children) if (c.expand(r, out)) return true;
		return false;
	}
	public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
		private final List<LootPoolEntryContainer.Builder<?>> children;
		Builder(List<LootPoolEntryContainer.Builder<?>> children) { this.children = children; }
		@Override public AlternativesEntry build() { return new AlternativesEntry(this); }
	}
}
