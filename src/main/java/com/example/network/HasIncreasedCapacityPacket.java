/*
 * Record payload with one boolean field, encoded by CODEC under the has_increased_capacity channel
 * that TYPE names for both sides' registration.
 */
package com.example.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Server → Client: whether the player has Increased Capacity, so the extra-slots panel shows.
 */
public record HasIncreasedCapacityPacket(boolean has) implements CustomPacketPayload {

    public static final Type<HasIncreasedCapacityPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath("adventurermod", "has_increased_capacity"));
    /**
     * Maps the BOOL codec through the constructor on read and the has accessor on write, so the
     * wire form is just the one flag.
     */
    public static final StreamCodec<FriendlyByteBuf, HasIncreasedCapacityPacket> CODEC = ByteBufCodecs.BOOL.map(HasIncreasedCapacityPacket::new, HasIncreasedCapacityPacket::has);

    @Override
    public Type<HasIncreasedCapacityPacket> type() { return TYPE; }
}
