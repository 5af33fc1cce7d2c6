/*
 * A render layer on the player renderer that draws the Gluttony model behind the local player. It
 * draws only while the client state holds a carried Gluttony, and it bakes the same model layer as
 * the standalone Gluttony renderer.
 */
package com.example.client.entity;

import com.example.client.ClientCarriedGluttonyState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.player.Player;

/**
 * Draws the carried Gluttony on the local player's back.
 */
public class GluttonyBackLayer extends RenderLayer<Player> {

    private final ModelPart model;

    public GluttonyBackLayer(AvatarRenderer<?> avatar, EntityRendererProvider.Context context) {
        super(avatar);
        model = context.bakeLayer(ModEntityModelLayers.GLUTTONY);
    }

    @Override
    public void render(PoseStack pose, Player player) {
        // Every other player is skipped, so only the local player's own model shows the carried
        // Gluttony.
        if (ClientCarriedGluttonyState.get() == null || player != Minecraft.getInstance().player) return;
        double yaw = Math.toRadians(player.getYRot());
        pose.pushPose();
        // Moves the model one block up and half a block along the yaw direction. At yaw 0 the
        // offset is (0, 1, -0.5).
        pose.translate(Math.sin(yaw) * 0.5, 1.0, -Math.cos(yaw) * 0.5);
        model.render(pose);
        // The pop undoes the translate, so later layers draw from the unmoved pose.
        pose.popPose();
    }
}
