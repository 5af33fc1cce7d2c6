// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	<T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

	/**
	 * Serves every registry, data-pack ones included, from one static map.
	 */
	RegistryAccess ALL = new RegistryAccess() {
		@Override @SuppressWarnings("unchecked")
		public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
			if (BuiltInRegistries.ITEM == null || !Registry.ROOT.containsKey(key.identifier())) throw new IllegalStateException("Missing registry: " + key);
			return (Registry<T>) Registry.ROOT.get(key.identifier());
		}
	};
}
