/*
 * Carries one int over the lock_on_sync channel; CODEC does the encoding and TYPE is the key both
 * sides register against.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: the locked entity id, or -1 for none.
 */
public record LockOnSyncPacket(int targetEntityId) implements CustomPacketPayload {

    public static final Type<LockOnSyncPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "lock_on_sync"));
    /**
     * Uses the fixed four-byte INT rather than VAR_INT, so the -1 value costs the same four bytes
     * as any real entity id.
     */
    public static final StreamCodec<FriendlyByteBuf, LockOnSyncPacket> CODEC = ByteBufCodecs.INT.map(LockOnSyncPacket::new, LockOnSyncPacket::targetEntityId);

    @Override
    public Type<LockOnSyncPacket> type() { return TYPE; }
}
