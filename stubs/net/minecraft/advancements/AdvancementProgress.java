// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

public record AdvancementProgress(boolean isDone) {}
