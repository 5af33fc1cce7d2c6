/*
 * Payload the extra-slot panel sends for a click: the slot index from its hit test, the mouse
 * button and the shift flag. The server's click handler checks the index against its container
 * size before using it.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: a click on an extra slot, with the mouse button and whether shift was held.
 */
public record ExtraSlotsClickPacket(int slot, int button, boolean shift) implements CustomPacketPayload {

    public static final Type<ExtraSlotsClickPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "extra_slots_click"));
    /**
     * Slot and button are VarInts, so values under 128 take one byte each. Shift is one boolean
     * byte. The decode order must match this order.
     */
    public static final StreamCodec<FriendlyByteBuf, ExtraSlotsClickPacket> CODEC = StreamCodec.composite(ByteBufCodecs.VAR_INT, ExtraSlotsClickPacket::slot,
            ByteBufCodecs.VAR_INT, ExtraSlotsClickPacket::button, ByteBufCodecs.BOOL, ExtraSlotsClickPacket::shift, ExtraSlotsClickPacket::new);

    @Override
    public Type<ExtraSlotsClickPacket> type() { return TYPE; }
}
