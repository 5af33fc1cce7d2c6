package com.example.quest;

import java.util.UUID;

/**
 * One quest a player has taken. Skeleton: NBT still to be written.
 */
public class ActiveQuest {

    public UUID giverUuid;
    public QuestObjectiveType objectiveType;
    public String targetId;
    public int required;
    public int current;

    public QuestObjectiveType resolveObjectiveType() {
        return objectiveType;
    }

    public String resolveTargetId() {
        return targetId;
    }
}
