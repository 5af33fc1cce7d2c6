package com.example.quest;

/**
 * Kind of quest a giver offers; it picks the marker colour.
 */
public enum QuestType {
    STORY, RANDOM, PURPLE
}
