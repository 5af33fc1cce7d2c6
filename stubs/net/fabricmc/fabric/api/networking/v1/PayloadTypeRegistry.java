// Stand-in for Fabric's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import java.util.*;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry(), CLIENTBOUND = new PayloadTypeRegistry();
	private final Map<Identifier, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();
	private final Map<Identifier, Object> receivers = new HashMap<>();

	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }
	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		// Returns nothing here; Fabric's register returns the type paired with its codec.
		if (codecs.putIfAbsent(type.id(), codec) != null) throw new IllegalArgumentException("Packet type " + type.id() + " is already registered!");
	}

	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> T roundTrip(T payload) {
		var codec = (StreamCodec<RegistryFriendlyByteBuf, T>) check(payload.type());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(RegistryAccess.ALL);
		codec.encode(buf, payload);
		T copy = codec.decode(buf);
		if (buf.readableBytes() > 0) throw new IllegalStateException("Packet " + payload.type().id() + " was larger than I expected, found " + buf.readableBytes() + " bytes extra");
		return copy;
	}

	public boolean addReceiver(CustomPacketPayload.Type<?> type, Object receiver) {
		check(type);
		return receivers.putIfAbsent(type.id(), receiver) == null;
	}

	public Object receiver(CustomPacketPayload payload) { return receivers.get(payload.type().id()); }

	private StreamCodec<? super RegistryFriendlyByteBuf, ?> check(CustomPacketPayload.Type<?> type) {
		var codec = codecs.get(type.id());
		if (codec == null) throw new IllegalArgumentException("No payload type registered with name \"" + type.id() + "\" in this direction");
		return codec;
	}
}
