// Stand-in for Minecraft's Enchantment (data-driven in the game; only its max level here).
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) {}
