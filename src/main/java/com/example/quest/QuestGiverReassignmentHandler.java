/*
 * Finds a successor when a quest-giving villager dies and moves its role, marker and players'
 * quests to it. The death event feeds handleGiverLoss, which classifies the villager as a story
 * giver (checked first) or a registered random giver. It then removes the dead villager's marker
 * and picks the nearest eligible villager. Each path updates its own registry, spawns a marker on
 * the successor and calls reassignGiverAcrossPlayers; with no successor it only records the loss.
 * Player updates cover quest progress, quest books in hand and marker visibility.
 */
package com.example.quest;

import com.example.PlayerData;
import com.example.PlayerDataManager;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class QuestGiverReassignmentHandler {

    /**
     * Half the side of the searched cube: the box spans 64 blocks on each axis, centred on the
     * dead villager's block.
     */
    private static final double REPLACEMENT_SEARCH_RADIUS = 32.0;

    private QuestGiverReassignmentHandler() {}

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof Villager v)) return;
            if (!(v.level() instanceof ServerLevel level)) return;
            handleGiverLoss(level, v);
        });
    }

    /**
     * Returns at once for a villager that is neither kind of giver. A villager that is both is
     * handled only as a story giver, because wasRandomGiver is forced false then.
     */
    public static void handleGiverLoss(ServerLevel level, Villager deadVillager) {
        UUID deadUuid = deadVillager.getUUID();

        VillageQuestGiverState villageState = VillageQuestGiverState.get(level);
        BlockPos villageOrigin = villageState.findVillageOriginByGiver(deadUuid);
        boolean wasStoryGiver = villageOrigin != null;
        boolean wasRandomGiver = !wasStoryGiver && RandomQuestGiverTracker.isRegistered(deadUuid);
        if (!wasStoryGiver && !wasRandomGiver) return;

        // Removing the marker here leaves the dead UUID with no villagerToMarker entry, so the
        // later refreshVisibility call for the old giver returns at once.
        QuestGiverMarkerManager.removeMarker(level, deadUuid);

        Villager replacement = findEligibleReplacement(level, deadVillager.blockPosition(), deadUuid);

        if (wasStoryGiver) {
            handleStoryGiverDeath(level, villageState, villageOrigin, deadUuid, replacement);
        } else {
            handleRandomGiverDeath(level, deadUuid, replacement);
        }
    }

    private static void handleStoryGiverDeath(ServerLevel level,
                                              VillageQuestGiverState villageState,
                                              BlockPos villageOrigin,
                                              UUID deadUuid,
                                              Villager replacement) {
        // replaceGiver runs before spawnMarker so playerNeedsQuest already sees the successor as a
        // story giver. Without a successor the village keeps the dead UUID as its giver, flagged
        // dead.
        if (replacement != null) {
            villageState.replaceGiver(villageOrigin, deadUuid, replacement.getUUID());
            QuestGiverMarkerManager.spawnMarker(replacement, QuestType.STORY);
            reassignGiverAcrossPlayers(level, deadUuid, replacement.getUUID());
        } else {
            villageState.markDead(deadUuid);
        }
    }

    private static void handleRandomGiverDeath(ServerLevel level, UUID deadUuid, Villager replacement) {
        if (replacement != null) {
            // Acceptances move to the successor, which is registered at the current game time,
            // before the dead UUID is unregistered.
            RandomQuestGiverTracker.transferAcceptances(deadUuid, replacement.getUUID());
            RandomQuestGiverTracker.register(replacement, level.getGameTime());
            RandomQuestGiverTracker.unregister(deadUuid);
            QuestGiverMarkerManager.spawnMarker(replacement, QuestType.RANDOM);
            reassignGiverAcrossPlayers(level, deadUuid, replacement.getUUID());
        } else {
            RandomQuestGiverTracker.unregister(deadUuid);
        }
    }

    /**
     * Visits only online players, and only those whose story quest or random quests name oldGiver.
     * Visibility is refreshed after the progress update, so playerNeedsQuest judges the successor
     * against the player's new state.
     */
    public static void reassignGiverAcrossPlayers(ServerLevel level, UUID oldGiver, UUID newGiver) {
        for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
            PlayerData data = PlayerDataManager.get(player);
            QuestProgress progress = data.questProgress;

            boolean touchedStory = progress.storyQuest != null
                    && oldGiver.equals(progress.storyQuest.giverUuid);
            boolean touchedRandom = progress.randomQuests.containsKey(oldGiver);
            if (!touchedStory && !touchedRandom) continue;

            progress.reassignGiver(oldGiver, newGiver);

            restampHeldBook(player, oldGiver, newGiver);

            QuestGiverMarkerManager.refreshVisibility(player, oldGiver);
            QuestGiverMarkerManager.refreshVisibility(player, newGiver);
        }
    }

    /**
     * Checks only the main-hand and off-hand stacks; quest books elsewhere in the inventory keep
     * the old giver.
     */
    private static void restampHeldBook(ServerPlayer player, UUID oldGiver, UUID newGiver) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (QuestBookFactory.isQuestBookFor(stack, oldGiver)) {
                QuestBookFactory.restampGiver(stack, newGiver);
            }
        }
    }

    /**
     * Keeps villagers that are not the dead one, are eligible, and give no story or random quest
     * yet, then takes the smallest squared block distance. The strict comparison keeps the first
     * of any tie. Example: candidates at squared distances 25 and 9 give the one at 9. Returns
     * null when none qualify.
     */
    private static Villager findEligibleReplacement(ServerLevel level, BlockPos near, UUID deadUuid) {
        AABB box = AABB.ofSize(Vec3.atCenterOf(near),
                REPLACEMENT_SEARCH_RADIUS * 2,
                REPLACEMENT_SEARCH_RADIUS * 2,
                REPLACEMENT_SEARCH_RADIUS * 2);

        List<Villager> candidates = level.getEntitiesOfClass(Villager.class, box, v -> {
            if (v.getUUID().equals(deadUuid)) return false;
            if (!VillagerQuestUtil.isEligibleGiver(v)) return false;
            VillageQuestGiverState state = VillageQuestGiverState.get(level);
            if (state.findVillageOriginByGiver(v.getUUID()) != null) return false;
            if (RandomQuestGiverTracker.isRegistered(v.getUUID())) return false;
            return true;
        });

        Villager closest = null;
        double bestDistSq = Double.MAX_VALUE;
        for (Villager candidate : candidates) {
            double distSq = candidate.blockPosition().distSqr(near);
            if (distSq < bestDistSq) {
                bestDistSq = distSq;
                closest = candidate;
            }
        }
        return closest;
    }
}
