package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: dash in a direction (0 = forward, 1 = backward, 2 = left, 3 = right) with the look angles.
 */
public record DashPacket(byte direction, float yaw, float pitch) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<DashPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "dash"));

    public static final StreamCodec<FriendlyByteBuf, DashPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeByte(pkt.direction); buf.writeFloat(pkt.yaw); buf.writeFloat(pkt.pitch); },
            buf -> new DashPacket(buf.readByte(), buf.readFloat(), buf.readFloat()));

    @Override
    public CustomPacketPayload.Type<DashPacket> type() { return TYPE; }
}
