package com.example;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;

/**
 * Fabric Attachment API: stores per-player mod data directly on the player entity.
 */
public class ModAttachments {

    /**
     * Stores the NBT CompoundTag representing a player's carried gluttony mobs.
     * Null means no mobs are carried.
     */
    public static final AttachmentType<CompoundTag> CARRIED_GLUTTONY =
            AttachmentRegistry.<CompoundTag>builder()
                    .persistent(CompoundTag.CODEC)
                    .syncWith(ByteBufCodecs.COMPOUND_TAG, AttachmentSyncPredicate.all())
                    .buildAndRegister(Identifier.fromNamespaceAndPath(
                            ExampleMod.MOD_ID, "carried_gluttony"));

    /** The current save store of the player's PlayerData (AdventurerSaveData). */
    public static final AttachmentType<CompoundTag> ADVENTURER_DATA =
            AttachmentRegistry.<CompoundTag>builder()
                    .persistent(CompoundTag.CODEC)
                    .buildAndRegister(Identifier.fromNamespaceAndPath(ExampleMod.MOD_ID, "adventurer_data"));

    private ModAttachments() {}

    /**
     * Empty on purpose. Calling it loads the class, which registers CARRIED_GLUTTONY and
     * ADVENTURER_DATA through the static initializer.
     */
    public static void register() {}
}
