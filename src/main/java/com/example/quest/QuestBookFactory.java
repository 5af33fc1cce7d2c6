/*
 * Reads and writes a questGiver UUID string in a stack's custom data; when reading, only written
 * books count as quest books.
 */
package com.example.quest;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

/** Quest books: written books whose custom data names their giver. */
public class QuestBookFactory {

    public static boolean isQuestBookFor(ItemStack stack, UUID giver) {
        // Calling equals on the giver means a null from giverOf, any stack that is not a quest
        // book, is a plain false.
        return giver.equals(giverOf(stack));
    }

    public static void restampGiver(ItemStack stack, UUID newGiver) {
        CompoundTag tag = new CompoundTag();
        tag.putString("questGiver", newGiver.toString());
        // Replaces the whole custom data with a fresh tag holding only questGiver, so any other
        // custom keys on the stack are dropped.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    static UUID giverOf(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // Any item other than a written book, or a book without custom data, gives null; a missing
        // key gives null through the empty Optional.
        if (!stack.is(Items.WRITTEN_BOOK) || data == null) return null;
        return data.copyTag().getString("questGiver").map(UUID::fromString).orElse(null);
    }
}
