package com.example.client;

import net.minecraft.nbt.CompoundTag;

import org.jspecify.annotations.Nullable;

/**
 * Client-side copy of the Gluttony item the player is carrying on their back,
 * set when a {@code GluttonyCarrySyncPacket} arrives.
 */
public final class ClientCarriedGluttonyState {

    /**
     * Null until the first sync arrives, and again whenever a packet carries a null tag.
     */
    private static @Nullable CompoundTag carriedTag = null;

    private ClientCarriedGluttonyState() {}

    public static void set(@Nullable CompoundTag tag) {
        carriedTag = tag;
    }

    public static @Nullable CompoundTag get() {
        return carriedTag;
    }
}
