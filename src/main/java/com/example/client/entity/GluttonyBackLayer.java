package com.example.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.player.Player;

/**
 * Skeleton: draws the carried Gluttony on the player's back.
 */
public class GluttonyBackLayer extends RenderLayer<Player> {

    public GluttonyBackLayer(AvatarRenderer<?> avatar, EntityRendererProvider.Context context) {
        super(avatar);
    }

    @Override
    public void render(PoseStack pose, Player player) {
    }
}
