/*
 * Static maps keyed by villager UUID: the scheduler reads REGISTERED for expiry, and ACCEPTED
 * follows a giver through unregister and transfer.
 */
package com.example.quest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.npc.villager.Villager;

/** Random quest givers with the game time they were registered, and who accepted from each. */
public class RandomQuestGiverTracker {

    /**
     * Value is the game time of registration; registering again overwrites it and restarts the
     * day-long lifetime.
     */
    static final Map<UUID, Long> REGISTERED = new HashMap<>();
    static final Map<UUID, Set<UUID>> ACCEPTED = new HashMap<>();

    public static boolean isRegistered(UUID villager) {
        return REGISTERED.containsKey(villager);
    }

    public static void register(Villager villager, long gameTime) {
        REGISTERED.put(villager.getUUID(), gameTime);
    }

    public static void unregister(UUID villager) {
        REGISTERED.remove(villager);
        // Both maps are cleared, so a re-registered villager starts with no acceptances.
        ACCEPTED.remove(villager);
    }

    public static void transferAcceptances(UUID from, UUID to) {
        Set<UUID> players = ACCEPTED.remove(from);
        // Moves the whole set, replacing any set already under to; nothing happens if from has
        // none.
        if (players != null) ACCEPTED.put(to, players);
    }
}
