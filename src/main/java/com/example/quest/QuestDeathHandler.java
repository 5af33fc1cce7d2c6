package com.example.quest;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class QuestDeathHandler {

    public static void register() {
    }
}
