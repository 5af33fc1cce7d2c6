// Stand-in for Minecraft's InteractionResult: outcome of a use/attack.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, FAIL, PASS }
