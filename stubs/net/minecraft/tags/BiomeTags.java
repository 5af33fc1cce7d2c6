// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public class BiomeTags {
	/**
	 * These keys hold no registry, unlike Minecraft's tag keys, which also name the biome
	 * registry.
	 */
	public static final TagKey<Biome> IS_TAIGA = new TagKey<>(Identifier.withDefaultNamespace("is_taiga")), IS_OVERWORLD = new TagKey<>(Identifier.withDefaultNamespace("is_overworld"));
}
