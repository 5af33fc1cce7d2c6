package com.example.spells;

/** Delayed spell effects: no spell here needs one, so nothing is registered. */
public class DelayedTask {

    public static void register() {
    }
}
