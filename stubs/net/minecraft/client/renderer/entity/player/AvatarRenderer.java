// Stand-in for Minecraft's AvatarRenderer.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.client.renderer.entity.*;

public class AvatarRenderer<T extends Player> extends LivingEntityRenderer<T> {
	/**
	 * No model here, so only layers draw.
	 */
	public AvatarRenderer(EntityRendererProvider.Context context) { super(context, null); }
}
