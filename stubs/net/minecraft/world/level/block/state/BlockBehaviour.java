// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.*;

public abstract class BlockBehaviour {
	public static class Properties {
		public ToIntFunction<BlockState> lightEmission = s -> 0;
		public static Properties of() { return new Properties(); }
		/**
		 * Has no effect here; Minecraft turns off collision and occlusion.
		 */
		public Properties noCollision() { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
	}
}
