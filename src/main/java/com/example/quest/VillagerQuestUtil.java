package com.example.quest;

import net.minecraft.world.entity.npc.villager.Villager;

/**
 * Skeleton: which villagers may give quests.
 */
public class VillagerQuestUtil {

    public static boolean isEligibleGiver(Villager villager) {
        return false;
    }
}
