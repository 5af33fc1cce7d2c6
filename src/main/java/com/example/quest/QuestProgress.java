/*
 * Holds one player's quest state and converts it to and from one NBT compound. Random quests are
 * keyed by giver UUID, so each giver holds at most one quest per player. reassignGiver moves both
 * the story quest and any random entry when a giver's UUID changes, and all() flattens both kinds
 * into a fresh list for the handlers that advance or reset progress.
 */
package com.example.quest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** A player's quests: the story quest, the random quests by giver, the story's state. */
public class QuestProgress {

    public ActiveQuest storyQuest;
    /**
     * Stored as separate x, y and z ints, and on load the presence of x alone signals that an
     * origin exists.
     */
    public BlockPos storyVillageOrigin;
    public final Map<UUID, ActiveQuest> randomQuests = new HashMap<>();
    public boolean completedStory;

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        CompoundTag random = new CompoundTag();
        // An absent story quest just omits the key, and load then leaves storyQuest null.
        if (storyQuest != null) tag.put("story", storyQuest.save());
        if (storyVillageOrigin != null) {
            tag.putInt("x", storyVillageOrigin.getX());
            tag.putInt("y", storyVillageOrigin.getY());
            tag.putInt("z", storyVillageOrigin.getZ());
        }
        // Each random quest is nested under its giver's UUID string as the key.
        randomQuests.forEach((giver, quest) -> random.put(giver.toString(), quest.save()));
        tag.put("random", random);
        tag.putBoolean("completedStory", completedStory);
        return tag;
    }

    public static QuestProgress load(CompoundTag tag) {
        QuestProgress p = new QuestProgress();
        tag.getCompound("story").ifPresent(t -> p.storyQuest = ActiveQuest.load(t));
        // Only x is checked, so a missing y or z loads as 0.
        if (tag.contains("x")) {
            p.storyVillageOrigin = new BlockPos(tag.getIntOr("x", 0), tag.getIntOr("y", 0), tag.getIntOr("z", 0));
        }
        // getCompoundOrEmpty keeps load working on tags saved without a random section.
        CompoundTag random = tag.getCompoundOrEmpty("random");
        for (String giver : random.keySet()) {
            p.randomQuests.put(UUID.fromString(giver), ActiveQuest.load(random.getCompoundOrEmpty(giver)));
        }
        p.completedStory = tag.getBooleanOr("completedStory", false);
        return p;
    }

    public boolean storyComplete() {
        return completedStory;
    }

    public void reassignGiver(UUID oldGiver, UUID newGiver) {
        if (storyQuest != null && oldGiver.equals(storyQuest.giverUuid)) storyQuest.giverUuid = newGiver;
        // Remove and then put re-keys the entry; if newGiver already had a quest, it is
        // overwritten.
        ActiveQuest quest = randomQuests.remove(oldGiver);
        if (quest != null) {
            quest.giverUuid = newGiver;
            randomQuests.put(newGiver, quest);
        }
    }

    List<ActiveQuest> all() {
        // A new list on each call: callers may change the quests in it, but adding or removing
        // entries does not touch the map; the story quest goes last.
        List<ActiveQuest> all = new ArrayList<>(randomQuests.values());
        if (storyQuest != null) all.add(storyQuest);
        return all;
    }
}
