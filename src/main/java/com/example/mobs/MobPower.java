package com.example.mobs;

/**
 * A scaled mob's special power.
 */
public enum MobPower {
    BURNER, TANK, RUNNER, FROZEN
}
