// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;

public final class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();

	@Override public Tag createString(String value) { return StringTag.valueOf(value); }
	@Override public DataResult<String> getStringValue(Tag t) { return t.asString().map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Not a string: " + t)); }
	/**
	 * Keeps the number's boxed type as the tag kind, whereas Minecraft's NbtOps makes a double tag
	 * from any Number.
	 */
	@Override public Tag createNumeric(Number value) { return NumericTag.of(value); }
	@Override public DataResult<Number> getNumberValue(Tag t) { return t.asNumber().map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Not a number: " + t)); }

	@Override public Tag createList(Stream<Tag> values) {
		ListTag l = new ListTag();
		values.forEach(l::add);
		return l;
	}

	@Override public DataResult<Stream<Tag>> getStream(Tag t) { return t instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + t); }
	@Override public Tag createIntList(IntStream values) { return new IntArrayTag(values.toArray()); }
	@Override public DataResult<IntStream> getIntStream(Tag t) { return t instanceof IntArrayTag a ? DataResult.success(IntStream.of(a.getAsIntArray())) : DataResult.error(() -> "Not an int array: " + t); }

	@Override public Tag createMap(Map<String, Tag> map) {
		CompoundTag c = new CompoundTag();
		map.forEach(c::put);
		return c;
	}

	@Override public DataResult<Map<String, Tag>> getMap(Tag t) { return t instanceof CompoundTag c ? DataResult.success(new LinkedHashMap<>(c.tags)) : DataResult.error(() -> "Not a map: " + t); }
}
