// Stand-in for Fabric's ClientPlayNetworking over the in-process transport.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.fabricmc.fabric.api.networking.v1.*;

public final class ClientPlayNetworking {
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }

	public record Context(Minecraft client) {
		public LocalPlayer player() { return client.player; }
	}

	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		return PayloadTypeRegistry.clientboundPlay().addReceiver(type, handler);
	}

	public static void send(CustomPacketPayload payload) {
		Minecraft client = Minecraft.getInstance();
		if (client == null || client.player == null) throw new IllegalStateException("Cannot send packets when not in game!");
		// Delivered at once on the calling thread to the integrated server's player after an
		// encode and decode, where Fabric sends it over the connection.
		CustomPacketPayload copy = PayloadTypeRegistry.serverboundPlay().roundTrip(payload);
		ServerPlayer player = client.getSingleplayerServer().getPlayerList().getPlayer(client.player.getUUID());
		if (player != null) ServerPlayNetworking.receive(player, copy);
	}

	@SuppressWarnings("unchecked")
	public static void receive(Minecraft client, CustomPacketPayload payload) {
		var handler = (PlayPayloadHandler<CustomPacketPayload>) PayloadTypeRegistry.clientboundPlay().receiver(payload);
		if (handler != null) handler.receive(payload, new Context(client));
	}
}
