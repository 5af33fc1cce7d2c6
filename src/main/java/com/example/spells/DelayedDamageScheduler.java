package com.example.spells;

/** Delayed spell hits: no spell here needs one, so nothing is registered. */
public class DelayedDamageScheduler {

    public static void register() {
    }
}
