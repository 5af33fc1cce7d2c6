/*
 * Renders MinotaurEntity with the model baked from the MINOTAUR layer that ModEntityModelLayers
 * registers.
 */
package com.example.client.entity;

import com.example.entity.MinotaurEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

/**
 * Draws the Minotaur's box.
 */
public class MinotaurEntityRenderer extends LivingEntityRenderer<MinotaurEntity> {

    public MinotaurEntityRenderer(EntityRendererProvider.Context context) {
        super(context, context.bakeLayer(ModEntityModelLayers.MINOTAUR));
    }
}
