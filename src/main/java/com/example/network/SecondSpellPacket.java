/*
 * Fieldless client-to-server payload whose arrival alone triggers a cast: register installs a
 * receiver that calls SpellRegistry.cast with 4 for the sending player.
 */
package com.example.network;

import com.example.spells.SpellRegistry;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client → Server: the second spell key casts the tier-4 skill.
 */
public record SecondSpellPacket() implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SecondSpellPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "second_spell"));

    /**
     * Unit codec: nothing is written, and every decode yields this same instance.
     */
    public static final StreamCodec<FriendlyByteBuf, SecondSpellPacket> CODEC = StreamCodec.unit(new SecondSpellPacket());

    @Override
    public CustomPacketPayload.Type<SecondSpellPacket> type() { return TYPE; }

    /** Registers the server receiver: it casts the sender's tier-4 skill. */
    public static void register() {
        // The cast is handed to the server's executor, which runs it on the main server thread
        // where player and world state may be changed.
        ServerPlayNetworking.registerGlobalReceiver(TYPE, (payload, context) ->
                context.server().execute(() -> SpellRegistry.cast(context.player(), 4)));
    }
}
