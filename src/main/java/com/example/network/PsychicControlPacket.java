/*
 * Single boolean payload from client to server; PsychicControlHandler's receiver reads it to
 * choose between pushing and pulling the held entity.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: use is held while Psychic holds a target; sneaking pulls instead of pushing.
 */
public record PsychicControlPacket(boolean sneaking) implements CustomPacketPayload {

    public static final Type<PsychicControlPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "psychic_control"));
    /**
     * One boolean on the wire, mapped through the constructor on decode and the sneaking accessor
     * on encode.
     */
    public static final StreamCodec<FriendlyByteBuf, PsychicControlPacket> CODEC = ByteBufCodecs.BOOL.map(PsychicControlPacket::new, PsychicControlPacket::sneaking);

    @Override
    public Type<PsychicControlPacket> type() { return TYPE; }
}
