package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: the first spell key casts the tier-2 skill.
 */
public record FirstSpellPacket() implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<FirstSpellPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "first_spell"));

    public static final StreamCodec<FriendlyByteBuf, FirstSpellPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { },
            buf -> new FirstSpellPacket());

    @Override
    public CustomPacketPayload.Type<FirstSpellPacket> type() { return TYPE; }

    /** Registers the server receiver. Skeleton: casting still to be written. */
    public static void register() {
    }
}
