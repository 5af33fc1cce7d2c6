/*
 * Keeps a countdown for each Runnable and runs the task on the tick its count is at 1 or below.
 */
package com.example.spells;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Runs tasks a number of server ticks later. */
public class DelayedTask {

    /**
     * Keyed by the Runnable itself, so scheduling the same instance again replaces its count
     * instead of running it twice; insertion order sets run order.
     */
    private static final Map<Runnable, Integer> TASKS = new LinkedHashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> new LinkedHashMap<>(TASKS).forEach((task, ticks) -> {
            // schedule(1, ...) runs on the next tick; tasks scheduled from inside a task miss the
            // copy and start counting on the following tick.
            if (ticks > 1) {
                TASKS.put(task, ticks - 1);
            } else {
                TASKS.remove(task);
                task.run();
            }
        }));
    }

    public static void schedule(int ticks, Runnable task) {
        TASKS.put(task, ticks);
    }
}
