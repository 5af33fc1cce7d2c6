// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	private final Identifier registry, id;

	/**
	 * Each call makes a new key compared by value, while Minecraft interns keys so that equal keys
	 * are the same object.
	 */
	private ResourceKey(Identifier registry, Identifier id) { this.registry = registry; this.id = id; }

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier id) {
		return new ResourceKey<>(registryKey.id, id);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
		return new ResourceKey<>(Identifier.withDefaultNamespace("root"), id);
	}

	public Identifier identifier() { return id; }
	@Override public String toString() { return "ResourceKey[" + registry + " / " + id + "]"; }
	@Override public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.registry.equals(registry) && k.id.equals(id); }
	@Override public int hashCode() { return 31 * registry.hashCode() + id.hashCode(); }
}
