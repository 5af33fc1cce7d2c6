// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	/**
	 * Not final here, unlike Minecraft's item fields.
	 */
	public static Item AIR, BOW, ARROW, WRITTEN_BOOK, POTION, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
			CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS,
			DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, WOODEN_SWORD, STONE_SWORD, IRON_SWORD, DIAMOND_SWORD, WOODEN_AXE, STONE_AXE, IRON_AXE, DIAMOND_AXE;
	public static final EnumMap<DyeColor, Item> DYED_BUNDLE_ITEMS = new EnumMap<>(DyeColor.class);
	public static final Dyed DYED_BUNDLE = DYED_BUNDLE_ITEMS::get;
	public interface Dyed { Item pick(DyeColor c); }
	static {
		try { for (Field f : Items.class.getFields()) if (f.getType() == Item.class) f.set(null, reg(f.getName().toLowerCase())); }
		catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		for (DyeColor c : DyeColor.values()) DYED_BUNDLE_ITEMS.put(c, reg(c.getName() + "_bundle"));
	}
	private static Item reg(String name) {
		// Bundles get 64 here, though Minecraft stacks them to 1, and armor and weapons get no
		// durability.
		int stack = name.matches(".*(_helmet|_chestplate|_leggings|_boots|_sword|_axe|bow|potion)") ? 1 : name.equals("written_book") ? 16 : 64;
		return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), new Item(new Item.Properties().stacksTo(stack)));
	}
}
