// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public record ModelPart(ModelLayerLocation layer, LayerDefinition box) {
	public record Box(ModelLayerLocation layer, double x, double y, double z, float width, float height, float depth) {}

	/**
	 * Only records a box in pose.drawn and draws nothing.
	 */
	public void render(PoseStack pose) {
		double[] o = pose.offset();
		pose.drawn.add(new Box(layer, o[0] + box.x(), o[1] + box.y(), o[2] + box.z(), box.width(), box.height(), box.depth()));
	}
}
