// Stand-in for Fabric's LootTableEvents.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public final class LootTableEvents {
	public static final Event<Modify> MODIFY = EventFactory.createArrayBacked(Modify.class, ls -> (k, b, s, r) -> { for (Modify l : ls) l.modifyLootTable(k, b, s, r); });
	public interface Modify { void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, HolderLookup.Provider registries); }
}
