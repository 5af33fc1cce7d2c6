/*
 * Payload with no fields: its arrival is the whole message, so TYPE alone tells the receiver what
 * was asked.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: toggle the lock-on.
 */
public record LockOnPacket() implements CustomPacketPayload {

    public static final Type<LockOnPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "lock_on"));
    /**
     * A unit codec writes no bytes and returns this one shared instance on every decode, which
     * works because the record holds no state.
     */
    public static final StreamCodec<FriendlyByteBuf, LockOnPacket> CODEC = StreamCodec.unit(new LockOnPacket());

    @Override
    public Type<LockOnPacket> type() { return TYPE; }
}
