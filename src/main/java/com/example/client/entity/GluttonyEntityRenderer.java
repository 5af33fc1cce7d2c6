package com.example.client.entity;

import com.example.entity.GluttonyEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Skeleton: draws the Gluttony's box.
 */
public class GluttonyEntityRenderer extends EntityRenderer<GluttonyEntity> {

    public GluttonyEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(GluttonyEntity entity, PoseStack pose) {
    }
}
