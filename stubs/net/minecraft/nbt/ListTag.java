// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override public byte getId() { return 9; }
	@Override public ListTag copy() { ListTag c = new ListTag(); forEach(t -> c.add(t.copy())); return c; }
}
