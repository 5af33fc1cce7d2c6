package com.example.quest;

import com.example.PlayerDataManager;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;

/** On a player's death, unfinished objectives go back to 0 (only kill and attack ones count up). */
public class QuestDeathHandler {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof ServerPlayer p)) return;
            for (ActiveQuest q : PlayerDataManager.get(p).questProgress.all()) {
                if (!q.isDone()) q.current = 0;
            }
        });
    }
}
