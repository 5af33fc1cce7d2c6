package com.example;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Grants the level_5 / level_10 advancements the data has earned; their trigger is impossible.
 */
public class AdvancementUtil {

    public static void backfillAll(ServerPlayer player, PlayerData data) {
        for (int level = 5; level <= Math.min(data.level, 10); level += 5) {
            var advancement = player.level().getServer().getAdvancements()
                    .get(Identifier.fromNamespaceAndPath(ExampleMod.MOD_ID, "level_" + level));
            if (advancement != null) player.getAdvancements().award(advancement, "reached");
        }
    }
}
