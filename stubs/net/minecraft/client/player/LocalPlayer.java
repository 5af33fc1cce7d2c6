// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	/**
	 * Copies UUID, rotation and position from a server player; Minecraft gets these by packet.
	 */
	public LocalPlayer(ClientLevel level, ServerPlayer sp) {
		super(EntityTypes.PLAYER, level, sp.getScoreboardName());
		setUUID(sp.getUUID()); setYRot(sp.getYRot()); setXRot(sp.getXRot());
		syncFromServer(false);
	}

	@Override public ClientLevel level() { return (ClientLevel) super.level(); }

	/** Stand-in for the server's position updates and the client's sneak input. */
	public void syncFromServer(boolean sneaking) {
		ServerPlayer sp = level().serverPlayer();
		setPos(sp.getX(), sp.getY(), sp.getZ());
		setShiftKeyDown(sneaking);
	}
}
