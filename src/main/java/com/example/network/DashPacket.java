/*
 * Payload of a dash direction code plus the look yaw and pitch, written as one byte and two
 * floats.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: dash in a direction (0 = forward, 1 = backward, 2 = left, 3 = right) with the look angles.
 */
public record DashPacket(byte direction, float yaw, float pitch) implements CustomPacketPayload {

    public static final Type<DashPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "dash"));
    /**
     * The field order in composite fixes the wire order: byte, yaw, pitch. Both sides must share
     * that order. The payload is 9 bytes in all.
     */
    public static final StreamCodec<FriendlyByteBuf, DashPacket> CODEC = StreamCodec.composite(
            ByteBufCodecs.BYTE, DashPacket::direction, ByteBufCodecs.FLOAT, DashPacket::yaw, ByteBufCodecs.FLOAT, DashPacket::pitch, DashPacket::new);

    @Override
    public Type<DashPacket> type() { return TYPE; }
}
