package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: toggle the lock-on.
 */
public record LockOnPacket() implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<LockOnPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "lock_on"));

    public static final StreamCodec<FriendlyByteBuf, LockOnPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { },
            buf -> new LockOnPacket());

    @Override
    public CustomPacketPayload.Type<LockOnPacket> type() { return TYPE; }
}
