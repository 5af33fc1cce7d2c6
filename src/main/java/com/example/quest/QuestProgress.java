package com.example.quest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/**
 * A player's quests. Skeleton: NBT still to be written.
 */
public class QuestProgress {

    public ActiveQuest storyQuest;
    public BlockPos storyVillageOrigin;
    public final Map<UUID, ActiveQuest> randomQuests = new HashMap<>();
    public boolean completedStory;

    public CompoundTag save() {
        return new CompoundTag();
    }

    public static QuestProgress load(CompoundTag tag) {
        return new QuestProgress();
    }

    public boolean storyComplete() {
        return completedStory;
    }

    public void reassignGiver(UUID oldGiver, UUID newGiver) {
    }
}
