// Stand-in for Minecraft's LootItemRandomChanceCondition.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.*;

public record LootItemRandomChanceCondition(float probability) {
	public static LootItemRandomChanceCondition randomChance(float p) { return new LootItemRandomChanceCondition(p); }
	public boolean test(Random r) { return r.nextFloat() < probability; }
}
