// Stand-in for Fabric's LivingEntityRenderLayerRegistrationCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.renderer.entity.*;

public interface LivingEntityRenderLayerRegistrationCallback {
	Event<LivingEntityRenderLayerRegistrationCallback> EVENT = EventFactory.createArrayBacked(LivingEntityRenderLayerRegistrationCallback.class,
			ls -> (type, renderer, helper, context) -> { for (var l : ls) l.registerRenderers(type, renderer, helper, context); });

	void registerRenderers(EntityType<?> entityType, LivingEntityRenderer<?> entityRenderer, RegistrationHelper registrationHelper,
			EntityRendererProvider.Context context);

	interface RegistrationHelper { void register(RenderLayer<?> layer); }
}
