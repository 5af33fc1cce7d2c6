package com.example;

import net.minecraft.world.entity.player.Player;

/**
 * Skeleton: behaviour still to be written (see gaps.md).
 */
public class CrystariteArmorEffectHandler {

    public static void register() {
    }

    /** How many crystarite armor pieces the player wears. */
    public static int countWornPieces(Player player) {
        return 0;
    }
}
