// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;
import com.mojang.serialization.*;

public class CompoundTag implements Tag {
	/**
	 * Encoding fails for any ops other than NbtOps, while the game's codec converts through any
	 * ops.
	 */
	public static final Codec<CompoundTag> CODEC = Codec.of(
			(ops, tag) -> (Object) ops == NbtOps.INSTANCE ? DataResult.success(tag.copy()) : DataResult.error(() -> "CompoundTag.CODEC needs NbtOps"),
			(ops, t) -> t instanceof CompoundTag c ? DataResult.success(c.copy()) : DataResult.error(() -> "Not a compound tag: " + t));
	final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override public byte getId() { return 10; }
	@Override public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.copy())); return c; }

	public Tag put(String key, Tag value) { return tags.put(key, value); }
	public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }
	public void putByte(String key, byte v) { put(key, NumericTag.of(v)); }
	public void putInt(String key, int v) { put(key, NumericTag.of(v)); }
	public void putLong(String key, long v) { put(key, NumericTag.of(v)); }
	public void putFloat(String key, float v) { put(key, NumericTag.of(v)); }
	public void putDouble(String key, double v) { put(key, NumericTag.of(v)); }
	public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
	public <T> void store(String key, Codec<T> codec, DynamicOps<Tag> ops, T value) { put(key, codec.encodeStart(ops, value).getOrThrow()); }

	public Tag get(String key) { return tags.get(key); }
	public boolean contains(String key) { return tags.containsKey(key); }
	public Set<String> keySet() { return tags.keySet(); }
	public boolean isEmpty() { return tags.isEmpty(); }

	private Optional<Number> num(String key) { return Optional.ofNullable(get(key)).flatMap(Tag::asNumber); }
	public Optional<Byte> getByte(String key) { return num(key).map(Number::byteValue); }
	public Optional<Integer> getInt(String key) { return num(key).map(Number::intValue); }
	public Optional<Long> getLong(String key) { return num(key).map(Number::longValue); }
	public Optional<Float> getFloat(String key) { return num(key).map(Number::floatValue); }
	public Optional<Double> getDouble(String key) { return num(key).map(Number::doubleValue); }
	public Optional<Boolean> getBoolean(String key) { return getByte(key).map(b -> b != 0); }
	public Optional<String> getString(String key) { return Optional.ofNullable(get(key)).flatMap(Tag::asString); }
	public Optional<CompoundTag> getCompound(String key) { return get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }
	public <T> Optional<T> read(String key, Codec<T> codec, DynamicOps<Tag> ops) { return Optional.ofNullable(get(key)).flatMap(t -> codec.parse(ops, t).result()); }

	public int getIntOr(String key, int def) { return getInt(key).orElse(def); }
	public long getLongOr(String key, long def) { return getLong(key).orElse(def); }
	public float getFloatOr(String key, float def) { return getFloat(key).orElse(def); }
	public double getDoubleOr(String key, double def) { return getDouble(key).orElse(def); }
	public boolean getBooleanOr(String key, boolean def) { return getBoolean(key).orElse(def); }
	public String getStringOr(String key, String def) { return getString(key).orElse(def); }
	public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }

	@Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	@Override public int hashCode() { return tags.hashCode(); }
	@Override public String toString() { return tags.toString(); }
}
