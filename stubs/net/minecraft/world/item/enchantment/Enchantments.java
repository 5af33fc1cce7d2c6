// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
	public static final ResourceKey<Enchantment> SHARPNESS = reg("sharpness", 5), PROTECTION = reg("protection", 4), POWER = reg("power", 5), FLAME = reg("flame", 1);
	private static ResourceKey<Enchantment> reg(String name, int max) {
		ResourceKey<Enchantment> k = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
		// Registers values directly, while Minecraft loads enchantment definitions from data
		// packs.
		Registry.register(BuiltInRegistries.ENCHANTMENT, k, new Enchantment(max));
		return k;
	}
}
