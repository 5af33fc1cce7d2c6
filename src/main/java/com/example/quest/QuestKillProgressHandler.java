/*
 * Listens for deaths and credits the killing player; advance is shared with the attack handler and
 * matches the victim's registry id against each quest's target.
 */
package com.example.quest;

import com.example.PlayerDataManager;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** A kill by a player advances that player's KILL_MOB objectives aimed at the victim's type. */
public class QuestKillProgressHandler {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (source.getEntity() instanceof ServerPlayer p) advance(p, QuestObjectiveType.KILL_MOB, entity);
        });
    }

    static void advance(ServerPlayer player, QuestObjectiveType type, Entity target) {
        // The registry key as text, e.g. minecraft:zombie, compared with targetId.
        String id = String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(target.getType()));
        for (ActiveQuest q : PlayerDataManager.get(player).questProgress.all()) {
            // Each matching unfinished quest gains one per event, so one kill can advance several
            // quests, and current never passes required here.
            if (q.objectiveType == type && id.equals(q.targetId) && !q.isDone()) q.current++;
        }
    }
}
