/*
 * Payload of one ItemStack, possibly empty. The extra-slot click handler sends it after each click
 * so the client's cursor stack matches the server's.
 */
package com.example.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Server → Client: the stack the open menu carries on the cursor.
 */
public record CarriedItemSyncPacket(ItemStack item) implements CustomPacketPayload {

    public static final Type<CarriedItemSyncPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "carried_item_sync"));
    /**
     * OPTIONAL_STREAM_CODEC accepts the empty stack that an empty cursor sends; the plain
     * ItemStack stream codec rejects empty stacks.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CarriedItemSyncPacket> CODEC = ItemStack.OPTIONAL_STREAM_CODEC.map(CarriedItemSyncPacket::new, CarriedItemSyncPacket::item);

    @Override
    public Type<CarriedItemSyncPacket> type() { return TYPE; }
}
