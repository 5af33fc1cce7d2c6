/*
 * Renders GluttonyEntity with the model baked from the GLUTTONY layer that ModEntityModelLayers
 * registers.
 */
package com.example.client.entity;

import com.example.entity.GluttonyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

/**
 * Draws the Gluttony's box.
 */
public class GluttonyEntityRenderer extends LivingEntityRenderer<GluttonyEntity> {

    public GluttonyEntityRenderer(EntityRendererProvider.Context context) {
        super(context, context.bakeLayer(ModEntityModelLayers.GLUTTONY));
    }
}
