// Stand-in for Minecraft's.
package net.minecraft.world.entity.ai.attributes;

/**
 * This lacks Minecraft's description key and sync flag.
 */
public record Attribute(double defaultValue, double min, double max) {
	public double sanitizeValue(double v) { return Double.isNaN(v) ? min : Math.max(min, Math.min(max, v)); }
}
