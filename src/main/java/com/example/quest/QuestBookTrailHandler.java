package com.example.quest;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class QuestBookTrailHandler {

    public static void register() {
    }
}
