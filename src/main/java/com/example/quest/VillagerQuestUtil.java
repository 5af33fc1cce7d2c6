package com.example.quest;

import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerData;

/** Which villagers may give quests: adults that are not nitwits. */
public class VillagerQuestUtil {

    public static boolean isEligibleGiver(Villager villager) {
        return !villager.isBaby() && villager.getVillagerData().profession() != VillagerData.Profession.NITWIT;
    }
}
