// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	public record DataValue<T>(int id, T value) {}

	private final Map<Integer, Object[]> items = new TreeMap<>();

	public SynchedEntityData(net.minecraft.world.entity.Entity owner) {}


	public <T> void set(int id, T value) { Objects.requireNonNull(items.get(id), () -> "Undefined data id " + id)[1] = value; }

	@SuppressWarnings("unchecked")
	public <T> T get(int id) { return (T) items.get(id)[1]; }

	public List<DataValue<?>> getNonDefaultValues() {
		List<DataValue<?>> out = new ArrayList<>();
		items.forEach((id, v) -> { if (!Objects.equals(v[0], v[1])) out.add(new DataValue<>(id, v[1])); });
		return out.isEmpty() ? null : out;
	}
}
