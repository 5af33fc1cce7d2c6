// Stand-in for Minecraft's NbtAccounter.
package net.minecraft.nbt;

public final class NbtAccounter {
	private static final NbtAccounter UNLIMITED = new NbtAccounter();
	/**
	 * Shared and tracks nothing; Minecraft's unlimited accounter still caps nesting depth.
	 */
	public static NbtAccounter unlimitedHeap() { return UNLIMITED; }
}
