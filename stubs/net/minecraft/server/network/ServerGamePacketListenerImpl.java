// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
	public ServerPlayer player;
	public final List<Packet<?>> sent = new ArrayList<>();
	public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
	public ServerPlayer getPlayer() { return player; }
	/**
	 * The packet is only added to sent and never transmitted.
	 */
	public void send(Packet<?> packet) { sent.add(packet); }
}
