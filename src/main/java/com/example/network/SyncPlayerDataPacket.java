/*
 * Ships a PlayerData snapshot as one compound tag: of serializes the data through its own NBT
 * writer, and CODEC moves that tag unchanged, so the layout on the wire is whatever writeToNbt
 * produces.
 */
package com.example.network;

import com.example.PlayerData;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: the player's whole PlayerData as NBT.
 */
public record SyncPlayerDataPacket(CompoundTag data) implements CustomPacketPayload {

    public static final Type<SyncPlayerDataPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "sync_player_data"));
    /**
     * COMPOUND_TAG writes the tag in binary NBT form, so packet size grows with the whole
     * PlayerData, not just what changed.
     */
    public static final StreamCodec<FriendlyByteBuf, SyncPlayerDataPacket> CODEC =
            ByteBufCodecs.COMPOUND_TAG.map(SyncPlayerDataPacket::new, SyncPlayerDataPacket::data);

    @Override
    public Type<SyncPlayerDataPacket> type() { return TYPE; }

    /**
     * The registry lookup is passed straight through to writeToNbt.
     */
    public static SyncPlayerDataPacket of(PlayerData data, HolderLookup.Provider registries) {
        // A fresh tag per call, so building one packet never alters the contents of another.
        CompoundTag tag = new CompoundTag();
        data.writeToNbt(tag, registries);
        return new SyncPlayerDataPacket(tag);
    }
}
