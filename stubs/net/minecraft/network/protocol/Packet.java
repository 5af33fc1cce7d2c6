// Stand-in for Minecraft's vanilla Packet.
package net.minecraft.network.protocol;

public interface Packet<T> {}
