// Stand-in for Minecraft's CommandBuildContext (registry context for argument types; none are used).
package net.minecraft.commands;

public interface CommandBuildContext {}
