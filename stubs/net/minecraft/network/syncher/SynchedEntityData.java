// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
	public record DataValue<T>(int id, T value) {}

	private final Map<Integer, Object[]> items = new TreeMap<>();

	public SynchedEntityData(net.minecraft.world.entity.Entity owner) {}

	/**
	 * No entries are ever defined in this stub, so this always returns null.
	 */
	public List<DataValue<?>> getNonDefaultValues() {
		List<DataValue<?>> out = new ArrayList<>();
		items.forEach((id, v) -> { if (!Objects.equals(v[0], v[1])) out.add(new DataValue<>(id, v[1])); });
		return out.isEmpty() ? null : out;
	}
}
