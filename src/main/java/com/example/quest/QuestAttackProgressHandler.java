package com.example.quest;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class QuestAttackProgressHandler {

    public static void register() {
    }
}
