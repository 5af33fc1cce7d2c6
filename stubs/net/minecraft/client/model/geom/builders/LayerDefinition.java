// Stand-in for Minecraft's LayerDefinition: a model reduced to one box (corner and size, in blocks).
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(float x, float y, float z, float width, float height, float depth) {}
