package com.example;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * +1 max health per adventurer level: one modifier, replaced on each call.
 */
public class LevelBonusApplier {

    public static void applyBonuses(ServerPlayer player, int level) {
        StatApplier.set(player, Attributes.MAX_HEALTH, "level_bonus", level, AttributeModifier.Operation.ADD_VALUE);
    }
}
