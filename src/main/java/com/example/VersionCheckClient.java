package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class VersionCheckClient {

    public static void registerClient() {
    }
}
