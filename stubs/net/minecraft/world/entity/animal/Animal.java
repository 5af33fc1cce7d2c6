// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Animal extends Mob {
	public Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	/**
	 * Minecraft also adds tempt range here.
	 */
	public static AttributeSupplier.Builder createAnimalAttributes() { return createMobAttributes(); }
}
