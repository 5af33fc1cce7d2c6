package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: the locked entity id, or -1 for none.
 */
public record LockOnSyncPacket(int targetEntityId) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<LockOnSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "lock_on_sync"));

    public static final StreamCodec<FriendlyByteBuf, LockOnSyncPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeInt(pkt.targetEntityId); },
            buf -> new LockOnSyncPacket(buf.readInt()));

    @Override
    public CustomPacketPayload.Type<LockOnSyncPacket> type() { return TYPE; }
}
