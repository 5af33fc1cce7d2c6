package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: whether the player has Increased Capacity, so the extra-slots panel shows.
 */
public record HasIncreasedCapacityPacket(boolean has) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<HasIncreasedCapacityPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "has_increased_capacity"));

    public static final StreamCodec<FriendlyByteBuf, HasIncreasedCapacityPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeBoolean(pkt.has); },
            buf -> new HasIncreasedCapacityPacket(buf.readBoolean()));

    @Override
    public CustomPacketPayload.Type<HasIncreasedCapacityPacket> type() { return TYPE; }
}
