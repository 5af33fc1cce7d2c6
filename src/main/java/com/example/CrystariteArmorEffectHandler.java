package com.example;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import static net.minecraft.world.entity.EquipmentSlot.*;

/** Counts worn crystarite armor: +2% max mana and +1% mana regen per piece. */
public class CrystariteArmorEffectHandler {

    /** Nothing to hook: the mana rules call countWornPieces. */
    public static void register() {
    }

    public static int countWornPieces(Player player) {
        return worn(player, HEAD, ModItems.CRYSTARITE_HELMET) + worn(player, CHEST, ModItems.CRYSTARITE_CHESTPLATE)
                + worn(player, LEGS, ModItems.CRYSTARITE_LEGGINGS) + worn(player, FEET, ModItems.CRYSTARITE_BOOTS);
    }

    private static int worn(Player player, EquipmentSlot slot, Item piece) {
        return player.getItemBySlot(slot).is(piece) ? 1 : 0;
    }
}
