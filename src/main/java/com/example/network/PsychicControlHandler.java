package com.example.network;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class PsychicControlHandler {

    public static void register() {
    }
}
