// Stand-in for Fabric's ServerPlayNetworking over the in-process transport.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }

	public record Context(ServerPlayer player) {
		public MinecraftServer server() { return player.level().getServer(); }
	}

	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		return PayloadTypeRegistry.serverboundPlay().addReceiver(type, handler);
	}

	/**
	 * Unlike Fabric's network send, this logs the payload and hands a codec round-tripped copy
	 * straight to the local client when its player's UUID matches.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		CustomPacketPayload copy = PayloadTypeRegistry.clientboundPlay().roundTrip(payload);
		player.sentPayloads.add(payload);
		Minecraft client = Minecraft.getInstance();
		if (client != null && client.player != null && client.player.getUUID().equals(player.getUUID())) ClientPlayNetworking.receive(client, copy);
	}

	@SuppressWarnings("unchecked")
	public static void receive(ServerPlayer player, CustomPacketPayload payload) {
		player.receivedPayloads.add(payload);
		var handler = (PlayPayloadHandler<CustomPacketPayload>) PayloadTypeRegistry.serverboundPlay().receiver(payload);
		if (handler != null) handler.receive(payload, new Context(player));
	}
}
