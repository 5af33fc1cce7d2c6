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

    public static final CustomPacketPayload.Type<CarriedItemSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "carried_item_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, CarriedItemSyncPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, pkt.item); },
            buf -> new CarriedItemSyncPacket(ItemStack.OPTIONAL_STREAM_CODEC.decode(buf)));

    @Override
    public CustomPacketPayload.Type<CarriedItemSyncPacket> type() { return TYPE; }
}
