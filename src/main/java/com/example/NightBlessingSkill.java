package com.example;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Night Blessing: +20% damage and speed at night, -20% damage by day. Updated each second.
 */
public class NightBlessingSkill {

    public static void update(ServerPlayer player, PlayerData data) {
        set(player, "night_blessing", data.has(Skill.NIGHT_BLESSING), player.level().isNight());
    }

    public static void remove(ServerPlayer player) {
        set(player, "night_blessing", false, false);
    }

    /** Shared with Sun Blessing. */
    static void set(ServerPlayer player, String name, boolean chosen, boolean blessed) {
        StatApplier.set(player, Attributes.ATTACK_DAMAGE, name + "_damage", chosen ? blessed ? 0.2 : -0.2 : 0, ADD_MULTIPLIED_BASE);
        StatApplier.set(player, Attributes.MOVEMENT_SPEED, name + "_speed", chosen && blessed ? 0.2 : 0, ADD_MULTIPLIED_BASE);
    }
}
