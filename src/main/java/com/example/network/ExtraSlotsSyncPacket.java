package com.example.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Server → Client: the items in the player's extra slots.
 */
public record ExtraSlotsSyncPacket(List<ItemStack> items) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<ExtraSlotsSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("adventurermod", "extra_slots_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, ExtraSlotsSyncPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeVarInt(pkt.items.size());
                for (ItemStack stack : pkt.items) ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, stack);
            },
            buf -> {
                List<ItemStack> items = new ArrayList<>();
                for (int i = buf.readVarInt(); i > 0; i--) items.add(ItemStack.OPTIONAL_STREAM_CODEC.decode(buf));
                return new ExtraSlotsSyncPacket(items);
            });

    @Override
    public CustomPacketPayload.Type<ExtraSlotsSyncPacket> type() { return TYPE; }
}
