// Stand-in for Minecraft's MouseButtonEvent: a click at gui coordinates with GLFW button and modifier bits.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button, int modifiers) {}
