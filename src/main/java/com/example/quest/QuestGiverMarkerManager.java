/*
 * Shows a floating bundle icon above quest-giving villagers and hides it, per player, from players
 * who have no reason to see it. Each marker is a real ItemDisplay entity riding its villager.
 * Hiding only sends a remove packet to that player's client, so the entity stays on the server.
 * Two in-memory maps link marker and villager UUIDs both ways and are the state every method
 * reads; spawnMarker and reconcileGiverMarker fill them, and the removeMarker overloads clear
 * them. playerNeedsQuest decides visibility, which the tracking handler, spawnMarker and
 * refreshVisibility apply when tracking starts, when a marker appears, or when quest progress
 * changes.
 */
package com.example.quest;

import com.example.PlayerData;
import com.example.PlayerDataManager;
import com.mojang.math.Transformation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class QuestGiverMarkerManager {

    /**
     * Each icon template is built on its first call and then kept. spawnMarker hands displays a
     * copy, so every marker owns its own stack and no template is ever placed on an entity.
     */
    private static ItemStack storyIcon() {
        if (storyIconTemplate == null) {
            storyIconTemplate = new ItemStack(Items.DYED_BUNDLE.pick(DyeColor.GREEN));
        }
        return storyIconTemplate;
    }
    private static ItemStack randomIcon() {
        if (randomIconTemplate == null) {
            randomIconTemplate = new ItemStack(Items.DYED_BUNDLE.pick(DyeColor.YELLOW));
        }
        return randomIconTemplate;
    }
    private static ItemStack purpleIcon() {
        if (purpleIconTemplate == null) {
            purpleIconTemplate = new ItemStack(Items.DYED_BUNDLE.pick(DyeColor.PURPLE));
        }
        return purpleIconTemplate;
    }

    /**
     * Null until the matching icon method first runs, and read only through those methods.
     */
    private static ItemStack storyIconTemplate;
    private static ItemStack randomIconTemplate;
    private static ItemStack purpleIconTemplate;

    /**
     * Lifts the icon 0.85 blocks above the display's origin, which rides on the villager, and
     * halves it on every axis. Both rotations are identity; the CENTER billboard set in
     * spawnMarker turns the icon toward each viewer.
     */
    private static final Transformation MARKER_TRANSFORM = new Transformation(
            new Vector3f(0f, 0.85f, 0f),
            new Quaternionf(),
            new Vector3f(0.5f, 0.5f, 0.5f),
            new Quaternionf()
    );

    /**
     * Marker UUID to villager UUID. The tracking handler uses it to tell whether a newly tracked
     * entity is a marker at all.
     */
    private static final Map<UUID, UUID> markerToVillager = new HashMap<>();

    /**
     * Inverse of markerToVillager, and entries are put and removed in pairs so the two stay
     * mirrored. A villager listed here counts as already having a marker, which blocks spawnMarker
     * and reconcileGiverMarker.
     */
    private static final Map<UUID, UUID> villagerToMarker = new HashMap<>();

    private QuestGiverMarkerManager() {}

    /**
     * Call once at startup. Each time a player begins tracking a mapped marker, that player's
     * client is told to remove it if playerNeedsQuest is false for its villager.
     */
    public static void register() {
        EntityTrackingEvents.START_TRACKING.register((trackedEntity, tracker) -> {
            UUID villagerUuid = markerToVillager.get(trackedEntity.getUUID());
            if (villagerUuid == null) return;
            if (!playerNeedsQuest(tracker, villagerUuid)) {
                tracker.connection.send(
                        new ClientboundRemoveEntitiesPacket(trackedEntity.getId()));
            }
        });
    }

    /**
     * Does nothing if the villager already has a mapped marker, is dead, or is not in a
     * ServerLevel. The QuestType picks the bundle colour: STORY is green, RANDOM yellow and PURPLE
     * purple.
     */
    public static void spawnMarker(Villager villager, QuestType type) {
        UUID villagerUuid = villager.getUUID();
        if (villagerToMarker.containsKey(villagerUuid)) return;
        if (!villager.isAlive()) return;

        Level villagerLevel = villager.level();
        if (!(villagerLevel instanceof ServerLevel level)) return;

        Display.ItemDisplay display = new Display.ItemDisplay(EntityTypes.ITEM_DISPLAY, level);
        ItemStack icon = switch (type) {
            case STORY -> storyIcon().copy();
            case RANDOM -> randomIcon().copy();
            case PURPLE -> purpleIcon().copy();
        };
        display.setItemStack(icon);

        display.setItemTransform(ItemDisplayContext.FIXED);
        display.setBillboardConstraints(Display.BillboardConstraints.CENTER);
        display.setTransformation(MARKER_TRANSFORM);
        display.setNoGravity(true);

        display.setPos(villager.getX(), villager.getY(), villager.getZ());

        // The display is placed at the villager and added to the level before mounting, so it
        // starts where it will ride.
        level.addFreshEntity(display);

        // If mounting fails or the display ends up on another vehicle, it is discarded and nothing
        // is mapped, so no loose marker stays in the world.
        boolean mounted = display.startRiding(villager, true, false);
        if (!mounted || display.getVehicle() != villager) {
            display.discard();
            return;
        }

        // The maps are written only after a successful mount. Until then the tracking handler
        // ignores this marker.
        markerToVillager.put(display.getUUID(), villagerUuid);
        villagerToMarker.put(villagerUuid, display.getUUID());

        // Because tracking events before mapping were ignored, players already in this level are
        // checked here and sent a remove when playerNeedsQuest is false.
        for (ServerPlayer existing : level.getServer().getPlayerList().getPlayers()) {
            if (existing.level() != level) continue;
            if (!playerNeedsQuest(existing, villagerUuid)) {
                existing.connection.send(
                        new ClientboundRemoveEntitiesPacket(display.getId()));
            }
        }
    }

    /**
     * Re-links a story giver that has no entry in the in-memory maps; random givers are skipped
     * here. An ItemDisplay already riding the villager is adopted instead of spawning a second
     * one.
     */
    public static void reconcileGiverMarker(ServerLevel level, Villager villager) {
        UUID villagerUuid = villager.getUUID();

        if (villagerToMarker.containsKey(villagerUuid)) return;

        boolean isStoryGiver = VillageQuestGiverState.get(level)
                .findVillageOriginByGiver(villagerUuid) != null;
        if (!isStoryGiver) return;

        Display.ItemDisplay existing = findRidingItemDisplay(villager);
        if (existing != null) {
            markerToVillager.put(existing.getUUID(), villagerUuid);
            villagerToMarker.put(villagerUuid, existing.getUUID());
        } else {
            spawnMarker(villager, QuestType.STORY);
        }
    }

    /**
     * Returns the first ItemDisplay passenger whatever item it shows, or null when there is none.
     */
    private static Display.ItemDisplay findRidingItemDisplay(Villager villager) {
        for (Entity passenger : villager.getPassengers()) {
            if (passenger instanceof Display.ItemDisplay d) return d;
        }
        return null;
    }

    /**
     * Forgets the mapping in both directions but leaves the entity in the world.
     */
    public static void removeMarker(UUID villagerUuid) {
        UUID markerUuid = villagerToMarker.remove(villagerUuid);
        if (markerUuid == null) return;
        markerToVillager.remove(markerUuid);
    }

    /**
     * The marker UUID is read before the one-argument overload deletes it. The entity is discarded
     * only if it is loaded in the given level.
     */
    public static void removeMarker(ServerLevel level, UUID villagerUuid) {
        UUID markerUuid = villagerToMarker.get(villagerUuid);
        removeMarker(villagerUuid);
        if (markerUuid == null) return;
        Entity marker = level.getEntity(markerUuid);
        if (marker != null) {
            marker.discard();
        }
    }

    /**
     * Does nothing if the villager has no mapped marker or the marker isn't loaded in the player's
     * level. A player who needs the quest but doesn't track the marker gets its spawn when tracking
     * starts.
     */
    public static void refreshVisibility(ServerPlayer player, UUID villagerUuid) {
        UUID markerUuid = villagerToMarker.get(villagerUuid);
        if (markerUuid == null) return;

        Level playerLevel = player.level();
        if (!(playerLevel instanceof ServerLevel level)) return;
        Entity marker = level.getEntity(markerUuid);
        if (marker == null) return;

        if (playerNeedsQuest(player, villagerUuid)) {
            if (!PlayerLookup.tracking(marker).contains(player)) return;
            // Re-sends the spawn, the synced data and the vehicle's passenger list, undoing an
            // earlier client-side remove. The passengers packet puts the marker back on its
            // vehicle for that client.
            player.connection.send(
                    new ClientboundAddEntityPacket(marker, 0, marker.blockPosition()));
            List<SynchedEntityData.DataValue<?>> values = marker.getEntityData().getNonDefaultValues();
            // A null list is not sent.
            if (values != null) {
                player.connection.send(
                        new ClientboundSetEntityDataPacket(marker.getId(), values));
            }
            Entity vehicle = marker.getVehicle();
            if (vehicle != null) {
                player.connection.send(new ClientboundSetPassengersPacket(vehicle));
            }
        } else {
            player.connection.send(
                    new ClientboundRemoveEntitiesPacket(marker.getId()));
        }
    }

    /**
     * True when the villager gives the player's active story quest or one of their random quests.
     * It is also true for any village's story giver in the player's level while the story is
     * unstarted, and for any registered random giver. Example: a player who finished the story and
     * holds no random quests gets false for a story giver that is not a random giver, so its
     * marker is hidden.
     */
    public static boolean playerNeedsQuest(ServerPlayer player, UUID villagerUuid) {
        PlayerData data = PlayerDataManager.get(player);
        QuestProgress progress = data.questProgress;

        if (progress.storyQuest != null && villagerUuid.equals(progress.storyQuest.giverUuid)) {
            return true;
        }
        if (progress.randomQuests.containsKey(villagerUuid)) return true;

        // Only with no story quest, no story village origin and an unfinished story does being
        // some village's story giver count.
        if (progress.storyQuest == null
                && progress.storyVillageOrigin == null
                && !progress.storyComplete()) {
            Level playerLevel = player.level();
            if (playerLevel instanceof ServerLevel level) {
                BlockPos village = VillageQuestGiverState.get(level)
                        .findVillageOriginByGiver(villagerUuid);
                if (village != null) return true;
            }
        }
        // Reached for every remaining case, so a registered random giver shows its marker to all
        // players whatever their progress.
        return RandomQuestGiverTracker.isRegistered(villagerUuid);
    }
}
