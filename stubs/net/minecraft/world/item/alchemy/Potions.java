// Stand-in for Minecraft's Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Potions {
	/**
	 * AWKWARD is the only potion here.
	 */
	public static final Holder<Potion> AWKWARD = Registry.registerForHolder(BuiltInRegistries.POTION, Identifier.withDefaultNamespace("awkward"), new Potion("awkward"));
}
