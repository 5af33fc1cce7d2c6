// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override public byte getId() { return 9; }
	@Override public ListTag copy() { ListTag c = new ListTag(); forEach(t -> c.add(t.copy())); return c; }
	public Optional<String> getString(int i) { return i < size() ? get(i).asString() : Optional.empty(); }
	public String getStringOr(int i, String def) { return getString(i).orElse(def); }
	public Optional<CompoundTag> getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }
	public CompoundTag getCompoundOrEmpty(int i) { return getCompound(i).orElseGet(CompoundTag::new); }
}
