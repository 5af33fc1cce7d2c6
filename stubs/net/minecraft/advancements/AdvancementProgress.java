// Stand-in for Minecraft's AdvancementProgress (a snapshot).
package net.minecraft.advancements;

public record AdvancementProgress(boolean isDone) {}
