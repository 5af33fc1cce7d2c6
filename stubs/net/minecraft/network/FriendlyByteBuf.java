// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int writerIndex, readerIndex;

	public int readableBytes() { return writerIndex - readerIndex; }

	public FriendlyByteBuf writeByte(int b) {
		if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writerIndex++] = (byte) b;
		return this;
	}

	public byte readByte() {
		if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") exceeds writerIndex(" + writerIndex + ")");
		return data[readerIndex++];
	}

	public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
	public boolean readBoolean() { return readByte() != 0; }
	public FriendlyByteBuf writeInt(int v) { for (int s = 24; s >= 0; s -= 8) writeByte(v >> s); return this; }
	public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | readByte() & 0xFF; return v; }
	public FriendlyByteBuf writeLong(long v) { return writeInt((int) (v >> 32)).writeInt((int) v); }
	public long readLong() { return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL; }
	public FriendlyByteBuf writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
	public float readFloat() { return Float.intBitsToFloat(readInt()); }
	public FriendlyByteBuf writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
	public double readDouble() { return Double.longBitsToDouble(readLong()); }

	public FriendlyByteBuf writeVarInt(int v) {
		for (; (v & ~0x7F) != 0; v >>>= 7) writeByte(v & 0x7F | 0x80);
		return writeByte(v);
	}

	public int readVarInt() {
		int v = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = readByte();
			v |= (b & 0x7F) << shift;
			if (b >= 0) return v;
		}
		throw new IllegalStateException("VarInt too big");
	}

	/**
	 * No length cap applies here, while Minecraft's writeUtf and readUtf reject strings over 32767
	 * characters.
	 */
	public FriendlyByteBuf writeUtf(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		for (byte b : bytes) writeByte(b);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[readVarInt()];
		for (int i = 0; i < bytes.length; i++) bytes[i] = readByte();
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		try { NbtIo.writeAnyTag(tag, new DataOutputStream(new OutputStream() { public void write(int b) { writeByte(b); } })); }
		catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	/**
	 * Reads with no size limit, while Minecraft's readNbt caps a tag at 2 MiB through its
	 * NbtAccounter.
	 */
	public CompoundTag readNbt() {
		try { return (CompoundTag) NbtIo.readAnyTag(new DataInputStream(new InputStream() { public int read() { return readByte() & 0xFF; } }), NbtAccounter.unlimitedHeap()); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
