// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, Set<String>> awarded = new HashMap<>();
	/**
	 * Only records the criterion, while Minecraft's award also grants rewards and updates the
	 * client when an advancement completes.
	 */
	public boolean award(AdvancementHolder a, String criterion) { return a.criteria().contains(criterion) && awarded.computeIfAbsent(a, k -> new HashSet<>()).add(criterion); }
	public AdvancementProgress getOrStartProgress(AdvancementHolder a) { return new AdvancementProgress(awarded.getOrDefault(a, Set.of()).containsAll(a.criteria())); }
}
