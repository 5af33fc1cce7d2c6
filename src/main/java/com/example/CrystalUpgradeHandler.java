package com.example;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class CrystalUpgradeHandler {

    public static void register() {
    }
}
