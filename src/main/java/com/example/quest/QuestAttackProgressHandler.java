package com.example.quest;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;

/** A hit by a player advances that player's ATTACK_MOB objectives aimed at the victim's type. */
public class QuestAttackProgressHandler {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, taken, blocked) -> {
            if (source.getEntity() instanceof ServerPlayer p) QuestKillProgressHandler.advance(p, QuestObjectiveType.ATTACK_MOB, entity);
        });
    }
}
