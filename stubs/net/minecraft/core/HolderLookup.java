// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);

	default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}

	interface RegistryLookup<T> extends HolderLookup<T> {}

	interface Provider {
		/**
		 * Returns ops unchanged, while the game wraps them in RegistryOps.
		 */
		default <T> DynamicOps<T> createSerializationContext(DynamicOps<T> ops) { return ops; }
	}
}
