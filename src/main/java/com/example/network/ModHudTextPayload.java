package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: a line of text shown over the hotbar for some ticks.
 */
public record ModHudTextPayload(String text, int ticks) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<ModHudTextPayload> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "hud_text"));

    public static final StreamCodec<FriendlyByteBuf, ModHudTextPayload> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeUtf(pkt.text); buf.writeVarInt(pkt.ticks); },
            buf -> new ModHudTextPayload(buf.readUtf(), buf.readVarInt()));

    @Override
    public CustomPacketPayload.Type<ModHudTextPayload> type() { return TYPE; }
}
