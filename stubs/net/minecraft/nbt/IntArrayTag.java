// Stand-in for Minecraft's IntArrayTag.
package net.minecraft.nbt;

import java.util.Arrays;

public record IntArrayTag(int[] getAsIntArray) implements Tag {
	@Override public byte getId() { return 11; }
	@Override public Tag copy() { return new IntArrayTag(getAsIntArray.clone()); }
	@Override public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.getAsIntArray, getAsIntArray); }
	@Override public int hashCode() { return Arrays.hashCode(getAsIntArray); }
}
