// Stand-in for Minecraft's StreamMemberEncoder (value first, then buffer).
package net.minecraft.network.codec;

public interface StreamMemberEncoder<O, T> {
    void encode(T value, O buf);
}
