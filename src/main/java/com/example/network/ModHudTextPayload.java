/*
 * Pairs a string with a tick count and serializes both through one composite codec on the hud_text
 * channel.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: a line of text shown over the hotbar for some ticks.
 */
public record ModHudTextPayload(String text, int ticks) implements CustomPacketPayload {

    public static final Type<ModHudTextPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "hud_text"));
    /**
     * Writes the UTF-8 text first, then ticks as a VAR_INT, and decodes in the same order into the
     * canonical constructor, so this order must match the record's components; a small count such
     * as the 10 sent for the flame-arrow charge takes one byte.
     */
    public static final StreamCodec<FriendlyByteBuf, ModHudTextPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, ModHudTextPayload::text, ByteBufCodecs.VAR_INT, ModHudTextPayload::ticks, ModHudTextPayload::new);

    @Override
    public Type<ModHudTextPayload> type() { return TYPE; }
}
