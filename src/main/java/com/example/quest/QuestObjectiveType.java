package com.example.quest;

/**
 * What a quest asks the player to do.
 */
public enum QuestObjectiveType {
    ENTER_NETHER, FIND_STRUCTURE_NATURAL, KILL_MOB, ATTACK_MOB
}
