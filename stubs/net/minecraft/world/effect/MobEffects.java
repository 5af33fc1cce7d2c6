// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import static net.minecraft.world.effect.MobEffectCategory.*;

public class MobEffects {
	public static final Holder<MobEffect> SPEED = reg("speed", BENEFICIAL), SLOWNESS = reg("slowness", HARMFUL), HASTE = reg("haste", BENEFICIAL),
			STRENGTH = reg("strength", BENEFICIAL), WEAKNESS = reg("weakness", HARMFUL), RESISTANCE = reg("resistance", BENEFICIAL),
			REGENERATION = reg("regeneration", BENEFICIAL), FIRE_RESISTANCE = reg("fire_resistance", BENEFICIAL), POISON = reg("poison", HARMFUL),
			SATURATION = reg("saturation", BENEFICIAL), GLOWING = reg("glowing", NEUTRAL);
	/**
	 * Each effect gets color 0 and no attribute modifiers, so speed, strength and the like change
	 * no attribute value, unlike Minecraft.
	 */
	private static Holder<MobEffect> reg(String name, MobEffectCategory c) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect(c, 0)); }
}
