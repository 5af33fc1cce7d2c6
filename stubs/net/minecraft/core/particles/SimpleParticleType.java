// Stand-in for Minecraft's SimpleParticleType: a particle type that is its own options.
package net.minecraft.core.particles;

import net.minecraft.core.registries.*;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	@Override public String toString() { return String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(this)); }
}
