package com.example;

import net.minecraft.server.level.ServerPlayer;

/**
 * Sun Blessing: +20% damage and speed by day, -20% damage at night. Updated each second.
 */
public class SunBlessingSkill {

    public static void update(ServerPlayer player, PlayerData data) {
        NightBlessingSkill.set(player, "sun_blessing", data.has(Skill.SUN_BLESSING), player.level().isDay());
    }

    public static void remove(ServerPlayer player) {
        NightBlessingSkill.set(player, "sun_blessing", false, false);
    }
}
