// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T>, Iterable<T> {
	static final Map<Identifier, Registry<?>> ROOT = new HashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; ROOT.put(key.identifier(), this); }

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registerForHolder(registry, id, value); return value; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registerForHolder(registry, key, value); return value; }
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return registerForHolder(registry, ResourceKey.create(registry.key, id), value); }

	/**
	 * Nothing is ever frozen here, while the game's registries refuse new entries once frozen.
	 */
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
		if (registry.byId.containsKey(key.identifier()) || registry.byValue.containsKey(value))
			throw new IllegalStateException("Adding duplicate key or value '" + key + "' to registry " + registry.key);
		Holder.Reference<T> ref = new Holder.Reference<>(key, value);
		registry.byId.put(key.identifier(), ref);
		registry.byValue.put(value, ref);
		return ref;
	}

	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
	@Override public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return get(k.identifier()); }
	/**
	 * Gives null for an unknown id, while defaulted registries in the game, such as items, give
	 * their default entry.
	 */
	public T getValue(Identifier id) { return get(id).map(Holder::value).orElse(null); }
	public Optional<T> getOptional(Identifier id) { return get(id).map(Holder::value); }
	public Identifier getKey(T value) { Holder.Reference<T> r = byValue.get(value); return r == null ? null : r.key().identifier(); }
	@Override public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).iterator(); }
}
