// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class ParticleTypes {
	public static final SimpleParticleType SWEEP_ATTACK = reg("sweep_attack"), CLOUD = reg("cloud"), PORTAL = reg("portal"), FLAME = reg("flame"),
			SNOWFLAKE = reg("snowflake"), SOUL_FIRE_FLAME = reg("soul_fire_flame"), ENCHANT = reg("enchant"), HAPPY_VILLAGER = reg("happy_villager"),
			EXPLOSION = reg("explosion"), SMOKE = reg("smoke"), WITCH = reg("witch"), END_ROD = reg("end_rod");
	private static SimpleParticleType reg(String name) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), new SimpleParticleType()); }
}
