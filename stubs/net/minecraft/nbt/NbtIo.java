// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public final class NbtIo {
	public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(path)))) { writeAnyTag(tag, out); }
	}

	/**
	 * The accounter is passed along but never limits how much is read, unlike the game's size
	 * checks.
	 */
	public static CompoundTag readCompressed(Path path, NbtAccounter accounter) throws IOException {
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(path)))) {
			if (readAnyTag(in, accounter) instanceof CompoundTag c) return c;
			throw new IOException("Root tag must be a compound tag");
		}
	}

	/**
	 * Numbers are written as text and compound entries as flagged pairs, so these files differ
	 * from the game's binary NBT format.
	 */
	public static void writeAnyTag(Tag tag, DataOutput out) throws IOException {
		out.writeByte(tag == null ? 0 : tag.getId());
		if (tag instanceof StringTag s) out.writeUTF(s.value());
		else if (tag instanceof NumericTag n) out.writeUTF(n.box().toString());
		else if (tag instanceof IntArrayTag a) { out.writeInt(a.getAsIntArray().length); for (int i : a.getAsIntArray()) out.writeInt(i); }
		else if (tag instanceof ListTag l) { out.writeInt(l.size()); for (Tag t : l) writeAnyTag(t, out); }
		else if (tag instanceof CompoundTag c) {
			for (var e : c.tags.entrySet()) { out.writeBoolean(true); out.writeUTF(e.getKey()); writeAnyTag(e.getValue(), out); }
			out.writeBoolean(false);
		}
	}

	public static Tag readAnyTag(DataInput in, NbtAccounter accounter) throws IOException {
		byte id = in.readByte();
		switch (id) {
			case 0: return null;
			case 1: return NumericTag.of(Byte.valueOf(in.readUTF()));
			case 2: return NumericTag.of(Short.valueOf(in.readUTF()));
			case 3: return NumericTag.of(Integer.valueOf(in.readUTF()));
			case 4: return NumericTag.of(Long.valueOf(in.readUTF()));
			case 5: return NumericTag.of(Float.valueOf(in.readUTF()));
			case 6: return NumericTag.of(Double.valueOf(in.readUTF()));
			case 8: return StringTag.valueOf(in.readUTF());
			case 9: { ListTag l = new ListTag(); for (int n = in.readInt(); n > 0; n--) l.add(readAnyTag(in, accounter)); return l; }
			case 10: { CompoundTag c = new CompoundTag(); while (in.readBoolean()) c.put(in.readUTF(), readAnyTag(in, accounter)); return c; }
			case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new IntArrayTag(a); }
			default: throw new IOException("Invalid tag id " + id);
		}
	}
}
