/*
 * Label-and-amount payload for the xp_gain channel, encoded by a composite of a UTF-8 string and a
 * VAR_INT.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: an XP gain for the toast, with the stat label and the amount.
 */
public record XpGainPacket(String label, int amount) implements CustomPacketPayload {

    public static final Type<XpGainPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "xp_gain"));
    /**
     * Named STREAM_CODEC here rather than CODEC as in the neighbouring payloads, so registration
     * has to use this name; label is written first, then amount, matching the constructor.
     */
    public static final StreamCodec<FriendlyByteBuf, XpGainPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, XpGainPacket::label, ByteBufCodecs.VAR_INT, XpGainPacket::amount, XpGainPacket::new);

    @Override
    public Type<XpGainPacket> type() { return TYPE; }
}
