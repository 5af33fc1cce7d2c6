package com.example.quest;

import java.util.UUID;

import net.minecraft.world.entity.npc.villager.Villager;

/**
 * Skeleton: registered random quest givers and their acceptances.
 */
public class RandomQuestGiverTracker {

    public static boolean isRegistered(UUID villager) {
        return false;
    }

    public static void register(Villager villager, long gameTime) {
    }

    public static void unregister(UUID villager) {
    }

    public static void transferAcceptances(UUID from, UUID to) {
    }
}
