// Stand-in for Minecraft's StreamEncoder.
package net.minecraft.network.codec;

public interface StreamEncoder<O, T> {
	void encode(O buf, T value);
}
