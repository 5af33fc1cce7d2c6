// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = reg("max_health", 20, 1, 1024), ATTACK_DAMAGE = reg("attack_damage", 2, 0, 2048),
			ATTACK_SPEED = reg("attack_speed", 4, 0, 1024), MOVEMENT_SPEED = reg("movement_speed", 0.7, 0, 1024), ARMOR = reg("armor", 0, 0, 30),
			SCALE = reg("scale", 1, 0.0625, 16), FALL_DAMAGE_MULTIPLIER = reg("fall_damage_multiplier", 1, 0, 100), FOLLOW_RANGE = reg("follow_range", 32, 0, 2048);
	/**
	 * Minecraft builds a RangedAttribute with a translation key here; this stub sets no key.
	 */
	private static Holder<Attribute> reg(String name, double def, double min, double max) {
		return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, Identifier.withDefaultNamespace(name), new Attribute(def, min, max));
	}
}
