// Stand-in for Minecraft's Structure (registered in the structure registry; no generation).
package net.minecraft.world.level.levelgen.structure;

public class Structure {}
