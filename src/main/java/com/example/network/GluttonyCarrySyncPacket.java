package com.example.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

import org.jspecify.annotations.Nullable;

/**
 * Server → Client: syncs the player's carried GluttonyEntity data
 * for client-side rendering of the carried mob.
 *
 * tag = null  →  stop carrying (remove render data).
 * tag != null →  start/update carrying (store NBT to deserialize on client).
 *
 * Sent via ServerPlayNetworking.send().
 */
public record GluttonyCarrySyncPacket(@Nullable CompoundTag tag)
        implements CustomPacketPayload {

    public static final Identifier ID_LOCATION =
            Identifier.fromNamespaceAndPath("adventurermod", "gluttony_carry_sync");

    /**
     * Both sides must register this same id for the payload to be recognised.
     */
    public static final CustomPacketPayload.Type<GluttonyCarrySyncPacket> TYPE =
            new CustomPacketPayload.Type<>(ID_LOCATION);

    @Override
    public CustomPacketPayload.Type<GluttonyCarrySyncPacket> type() { return TYPE; }

    /**
     * Encode and decode must read and write the same fields in the same order.
     */
    public static final StreamCodec<FriendlyByteBuf, GluttonyCarrySyncPacket> CODEC =
            StreamCodec.of(
                    (buf, pkt) -> encode(buf, pkt),
                    buf -> decode(buf)
            );

    // ── Send helper ───────────────────────────────────────────────────────────

    public static void sendTo(ServerPlayer player, @Nullable CompoundTag tag) {
        // Goes only to this player's client.
        ServerPlayNetworking.send(player, new GluttonyCarrySyncPacket(tag));
    }

    // ── Internal codecs ───────────────────────────────────────────────────────

    private static GluttonyCarrySyncPacket decode(FriendlyByteBuf buf) {
        // readNbt yields null when a null tag was written, so "stop carrying" survives the round
        // trip.
        return new GluttonyCarrySyncPacket(buf.readNbt());
    }

    private static void encode(FriendlyByteBuf buf, GluttonyCarrySyncPacket pkt) {
        buf.writeNbt(pkt.tag);
    }
}
