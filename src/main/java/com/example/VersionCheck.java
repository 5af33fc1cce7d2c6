package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class VersionCheck {

    public static void registerServer() {
    }
}
