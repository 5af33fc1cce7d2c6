/*
 * Payload listing every extra-slot stack in slot order. ExtraSlotsHandler fills it from index 0 up
 * to the container size, so list index i is container slot i.
 */
package com.example.network;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Server → Client: the items in the player's extra slots.
 */
public record ExtraSlotsSyncPacket(List<ItemStack> items) implements CustomPacketPayload {

    public static final Type<ExtraSlotsSyncPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "extra_slots_sync"));
    /**
     * The list codec writes a length, then each stack with the optional codec. Empty slots keep
     * their place instead of shifting later items forward.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ExtraSlotsSyncPacket> CODEC = ItemStack.OPTIONAL_STREAM_CODEC
            .apply(ByteBufCodecs.list()).map(ExtraSlotsSyncPacket::new, ExtraSlotsSyncPacket::items);

    @Override
    public Type<ExtraSlotsSyncPacket> type() { return TYPE; }
}
