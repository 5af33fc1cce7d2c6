// Stand-in for Fabric's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public final class BiomeModifications {
	public record Spawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroup, int maxGroup) {}
	public static final List<Spawn> SPAWNS = new ArrayList<>();
	/**
	 * Only records the request in SPAWNS, with no biome's spawn list changed, unlike Fabric.
	 */
	public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) { SPAWNS.add(new Spawn(selector, category, type, weight, min, max)); }
}
