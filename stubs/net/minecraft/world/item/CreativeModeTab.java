// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	public enum Row { TOP, BOTTOM }
	public record ItemDisplayParameters(boolean hasPermissions) {}
	public interface Output { void accept(ItemStack s); default void accept(ItemLike i) { accept(new ItemStack(i)); } }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters params, Output output); }
	private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
	private Component title = Component.empty();
	private DisplayItemsGenerator generator = (p, o) -> {};
	/**
	 * Row and column are ignored here, while Minecraft uses them to place the tab.
	 */
	public static Builder builder(Row row, int column) { return new Builder(); }
	public ItemStack getIconItem() { return icon.get(); }
	public Component getDisplayName() { return title; }
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> out = new ArrayList<>();
		// The list is rebuilt on each call without permissions, while Minecraft fills it in
		// buildContents.
		generator.accept(new ItemDisplayParameters(false), s -> {
			if (out.stream().anyMatch(o -> ItemStack.isSameItemSameComponents(o, s))) throw new IllegalStateException("Accidentally adding the same item stack twice " + s + " to a Creative Mode Tab: " + title.getString());
			out.add(s);
		});
		return out;
	}
	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();
		public Builder icon(Supplier<ItemStack> s) { tab.icon = s; return this; }
		public Builder title(Component c) { tab.title = c; return this; }
		public Builder displayItems(DisplayItemsGenerator g) { tab.generator = g; return this; }
		public CreativeModeTab build() { return tab; }
	}
}
