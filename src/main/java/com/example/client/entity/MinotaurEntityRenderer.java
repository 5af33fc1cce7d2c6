package com.example.client.entity;

import com.example.entity.MinotaurEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Skeleton: draws the Minotaur's box.
 */
public class MinotaurEntityRenderer extends EntityRenderer<MinotaurEntity> {

    public MinotaurEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(MinotaurEntity entity, PoseStack pose) {
    }
}
