// Stand-in for Minecraft's Biome (no world generation: only a name for biome selectors).
package net.minecraft.world.level.biome;

public class Biome {}
