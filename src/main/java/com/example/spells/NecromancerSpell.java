package com.example.spells;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/**
 * Skeleton: summoned spirits that fight for their owner.
 */
public class NecromancerSpell {

    public static void registerConversionPrevention() {
    }

    public static void aggroSpiritsOnto(ServerPlayer owner, LivingEntity target) {
    }
}
