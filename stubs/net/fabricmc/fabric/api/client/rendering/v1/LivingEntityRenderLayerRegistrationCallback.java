// Stand-in for Fabric's LivingEntityRenderLayerRegistrationCallback: fired once per living-entity renderer as it is built.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;

public interface LivingEntityRenderLayerRegistrationCallback {
    Event<LivingEntityRenderLayerRegistrationCallback> EVENT = EventFactory.createArrayBacked(LivingEntityRenderLayerRegistrationCallback.class,
            ls -> (type, renderer, helper, context) -> { for (var l : ls) l.registerRenderers(type, renderer, helper, context); });

    void registerRenderers(EntityType<?> entityType, LivingEntityRenderer<?> entityRenderer, RegistrationHelper registrationHelper,
            EntityRendererProvider.Context context);

    interface RegistrationHelper { void register(RenderLayer<?> layer); }
}
