package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: an XP gain for the toast, with the stat label and the amount.
 */
public record XpGainPacket(String label, int amount) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<XpGainPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "xp_gain"));

    public static final StreamCodec<FriendlyByteBuf, XpGainPacket> STREAM_CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeUtf(pkt.label); buf.writeVarInt(pkt.amount); },
            buf -> new XpGainPacket(buf.readUtf(), buf.readVarInt()));

    @Override
    public CustomPacketPayload.Type<XpGainPacket> type() { return TYPE; }
}
