// Stand-in for Minecraft's numeric tags.
package net.minecraft.nbt;

import java.util.Optional;

public record NumericTag(byte getId, Number box) implements Tag {
	static NumericTag of(Number n) {
		return new NumericTag((byte) (n instanceof Byte ? 1 : n instanceof Short ? 2 : n instanceof Integer ? 3 : n instanceof Long ? 4 : n instanceof Float ? 5 : 6), n);
	}
	@Override public Tag copy() { return this; }
	@Override public Optional<Number> asNumber() { return Optional.of(box); }
}
