// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity> extends EntityRenderer<T> {
	public final List<RenderLayer<?>> layers = new ArrayList<>();
	protected final ModelPart model;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, ModelPart model) { super(context); this.model = model; }

	@Override @SuppressWarnings({"unchecked", "rawtypes"})
	public void render(T entity, PoseStack pose) {
		// Uses the pose as given, while the game's renderer first rotates and scales it for the
		// entity.
		if (model != null) model.render(pose);
		for (RenderLayer layer : layers) layer.render(pose, entity);
	}
}
