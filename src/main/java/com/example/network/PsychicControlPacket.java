package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: use is held while Psychic holds a target; sneaking pulls instead of pushing.
 */
public record PsychicControlPacket(boolean sneaking) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<PsychicControlPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "psychic_control"));

    public static final StreamCodec<FriendlyByteBuf, PsychicControlPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeBoolean(pkt.sneaking); },
            buf -> new PsychicControlPacket(buf.readBoolean()));

    @Override
    public CustomPacketPayload.Type<PsychicControlPacket> type() { return TYPE; }
}
