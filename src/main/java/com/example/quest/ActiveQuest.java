/*
 * Mutable state for one taken quest that round-trips through NBT: save writes giver, objective
 * name, optional target and both counts, and load rebuilds it with defaults for missing counts.
 * Progress handlers raise current, and isDone compares it with required.
 */
package com.example.quest;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

/** One quest a player has taken: giver, objective, target id and counts. */
public class ActiveQuest {

    public UUID giverUuid;
    public QuestObjectiveType objectiveType;
    public String targetId;
    public int required;
    /**
     * The constructor leaves this at 0, so a new quest starts with no progress.
     */
    public int current;

    public ActiveQuest(UUID giverUuid, QuestObjectiveType objectiveType, String targetId, int required) {
        this.giverUuid = giverUuid;
        this.objectiveType = objectiveType;
        this.targetId = targetId;
        this.required = required;
    }

    public QuestObjectiveType resolveObjectiveType() {
        return objectiveType;
    }

    public String resolveTargetId() {
        return targetId;
    }

    public boolean isDone() {
        // Uses >= so overshoot still counts, e.g. current 5 with required 3 is done; a required of
        // 0 or less is done at once.
        return current >= required;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("giver", giverUuid.toString());
        // The enum constant's name is stored, and load parses it back with valueOf, so renaming a
        // constant stops older saves from loading.
        tag.putString("type", objectiveType.name());
        // A null target is simply omitted, and load turns the missing key back into null.
        if (targetId != null) tag.putString("target", targetId);
        tag.putInt("required", required);
        tag.putInt("current", current);
        return tag;
    }

    public static ActiveQuest load(CompoundTag tag) {
        // Giver and type have no usable fallback, since parsing them throws if the key is absent;
        // only the counts default, required to 1 and current to 0.
        ActiveQuest quest = new ActiveQuest(UUID.fromString(tag.getStringOr("giver", "")),
                QuestObjectiveType.valueOf(tag.getStringOr("type", "")),
                tag.getString("target").orElse(null), tag.getIntOr("required", 1));
        quest.current = tag.getIntOr("current", 0);
        return quest;
    }
}
