package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: a click on an extra slot, with the mouse button and whether shift was held.
 */
public record ExtraSlotsClickPacket(int slot, int button, boolean shift) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<ExtraSlotsClickPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "extra_slots_click"));

    public static final StreamCodec<FriendlyByteBuf, ExtraSlotsClickPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeVarInt(pkt.slot); buf.writeVarInt(pkt.button); buf.writeBoolean(pkt.shift); },
            buf -> new ExtraSlotsClickPacket(buf.readVarInt(), buf.readVarInt(), buf.readBoolean()));

    @Override
    public CustomPacketPayload.Type<ExtraSlotsClickPacket> type() { return TYPE; }
}
