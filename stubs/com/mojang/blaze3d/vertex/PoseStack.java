// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class PoseStack {
	public final List<ModelPart.Box> drawn = new ArrayList<>();
	/**
	 * Keeps only a summed translation per level, unlike Blaze3D's matrix poses.
	 */
	private final Deque<double[]> stack = new ArrayDeque<>(List.of(new double[3]));

	public void pushPose() { stack.push(stack.peek().clone()); }
	public void popPose() { stack.pop(); }
	public void translate(double x, double y, double z) { double[] t = stack.peek(); t[0] += x; t[1] += y; t[2] += z; }
	public double[] offset() { return stack.peek(); }
}
