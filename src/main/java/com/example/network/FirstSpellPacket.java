/*
 * An empty payload: its arrival alone means the first spell key was pressed. The registered
 * receiver then casts the sender's tier-2 spell.
 */
package com.example.network;

import com.example.spells.SpellRegistry;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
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

    /**
     * unit writes no bytes and always decodes to this one instance.
     */
    public static final StreamCodec<FriendlyByteBuf, FirstSpellPacket> CODEC = StreamCodec.unit(new FirstSpellPacket());

    @Override
    public CustomPacketPayload.Type<FirstSpellPacket> type() { return TYPE; }

    /** Registers the server receiver: it casts the sender's tier-2 skill. */
    public static void register() {
        // The cast is queued through server().execute to run as a server task. The 2 selects the
        // tier passed to SpellRegistry.cast.
        ServerPlayNetworking.registerGlobalReceiver(TYPE, (payload, context) ->
                context.server().execute(() -> SpellRegistry.cast(context.player(), 2)));
    }
}
