// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.core.*;

/**
 * Levels are not checked here; Minecraft's constructor rejects levels outside 0 to 255.
 */
public record ItemEnchantments(Object2IntMap<Holder<Enchantment>> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
	public int getLevel(Holder<Enchantment> e) { return levels.getInt(e); }
	public ObjectSet<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return levels.object2IntEntrySet(); }
	public ItemEnchantments withLevel(Holder<Enchantment> e, int level) {
		Object2IntOpenHashMap<Holder<Enchantment>> m = new Object2IntOpenHashMap<>(levels);
		if (level > 0) m.put(e, level); else m.removeInt(e);
		return new ItemEnchantments(m);
	}
}
