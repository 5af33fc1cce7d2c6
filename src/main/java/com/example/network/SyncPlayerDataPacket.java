package com.example.network;

import com.example.PlayerData;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: the player's whole PlayerData as NBT.
 */
public record SyncPlayerDataPacket(CompoundTag data) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SyncPlayerDataPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "sync_player_data"));

    public static final StreamCodec<FriendlyByteBuf, SyncPlayerDataPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeNbt(pkt.data); },
            buf -> new SyncPlayerDataPacket(buf.readNbt()));

    @Override
    public CustomPacketPayload.Type<SyncPlayerDataPacket> type() { return TYPE; }

    public static SyncPlayerDataPacket of(PlayerData data, HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        data.writeToNbt(tag, registries);
        return new SyncPlayerDataPacket(tag);
    }
}
