package com.example.spells;

import com.example.Skill;
import com.example.network.PsychicControlHandler;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;

/** The active toggle skill of a player: Psychic while it holds an entity. Death ends it. */
public class ActiveToggleTracker {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof ServerPlayer player) forceOff(player);
        });
    }

    public static Skill getActive(UUID player) { return PsychicControlHandler.holds(player) ? Skill.PSYCHIC : null; }

    public static void forceOff(ServerPlayer player) { PsychicControlHandler.release(player); }
}
