// Stand-in for Minecraft's AvatarRenderer: the player renderer; no model of its own, only layers.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.player.Player;

public class AvatarRenderer<T extends Player> extends LivingEntityRenderer<T> {
    public AvatarRenderer(EntityRendererProvider.Context context) { super(context, null); }
}
