// Stand-in for Minecraft's vanilla Packet (the stand-in connection only records them).
package net.minecraft.network.protocol;

public interface Packet<T> {}
