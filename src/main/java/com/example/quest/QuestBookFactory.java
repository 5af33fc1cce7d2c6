package com.example.quest;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;

/**
 * Skeleton: quest books that name their giver.
 */
public class QuestBookFactory {

    public static boolean isQuestBookFor(ItemStack stack, UUID giver) {
        return false;
    }

    public static void restampGiver(ItemStack stack, UUID newGiver) {
    }
}
