// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
	/**
	 * Each is a plain Block with default properties, unlike Minecraft's dedicated block
	 * subclasses.
	 */
	public static final Block AIR = reg("air"), STONE = reg("stone"), WATER = reg("water"), ANVIL = reg("anvil"), GRINDSTONE = reg("grindstone"), BREWING_STAND = reg("brewing_stand");
	private static Block reg(String name) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of())); }
}
