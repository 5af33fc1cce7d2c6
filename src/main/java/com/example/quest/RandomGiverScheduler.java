/*
 * Drives random quest-giver turnover on the server tick, using RandomQuestGiverTracker's
 * registration times and QuestGiverMarkerManager for the markers. Expiry runs before recruitment
 * in the same pass, so a retired villager still near a player can be picked again right away. The
 * entity-load hook passes every loading villager to reconcileGiverMarker.
 */
package com.example.quest;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.villager.Villager;

/**
 * Every 5 minutes retires random givers older than a day and makes a villager near each player
 * one. Reconciles story givers' markers as villagers load.
 */
public class RandomGiverScheduler {

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof Villager v) QuestGiverMarkerManager.reconcileGiverMarker(level, v);
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // 6000 ticks is 5 minutes at 20 ticks per second.
            if (server.getTickCount() % 6000 != 0) return;
            long now = server.overworld().getGameTime();
            // Iterates a copy of the keys because unregister removes from REGISTERED during the
            // loop.
            for (UUID id : List.copyOf(RandomQuestGiverTracker.REGISTERED.keySet())) {
                // 24000 ticks is one in-game day: registered at 6000 with now 30000 gives 24000
                // and is kept, while now 30001 retires it.
                if (now - RandomQuestGiverTracker.REGISTERED.get(id) <= 24000) continue;
                RandomQuestGiverTracker.unregister(id);
                // The giver's level is not stored, so every level is searched and the in-world
                // marker removed wherever the villager is loaded; the UUID-only removeMarker then
                // runs whether or not it was found.
                server.getAllLevels().forEach(l -> {
                    if (l.getEntity(id) != null) QuestGiverMarkerManager.removeMarker(l, id);
                });
                QuestGiverMarkerManager.removeMarker(id);
            }
            for (ServerPlayer p : server.getPlayerList().getPlayers()) {
                ServerLevel level = p.level();
                // Within 32 blocks of each player, a candidate must be an eligible giver, not
                // already a random giver, and not the story giver of any village.
                level.getEntitiesOfClass(Villager.class, p.getBoundingBox().inflate(32), v -> VillagerQuestUtil.isEligibleGiver(v)
                        && !RandomQuestGiverTracker.isRegistered(v.getUUID())
                        && VillageQuestGiverState.get(level).findVillageOriginByGiver(v.getUUID()) == null)
                        .stream().findFirst().ifPresent(v -> {
                            RandomQuestGiverTracker.register(v, level.getGameTime());
                            QuestGiverMarkerManager.spawnMarker(v, QuestType.RANDOM);
                        });
            }
        });
    }
}
