package com.example;

import net.minecraft.world.item.Item;

/**
 * Skeleton: the mod's 48 items, still to be registered.
 */
public class ModItems {

    public static Item FIRST_GRIMOIRE;
    public static Item SECOND_GRIMOIRE;
    public static Item THIRD_GRIMOIRE;
    public static Item FOURTH_GRIMOIRE;
    public static Item FIFTH_GRIMOIRE;
    public static Item MAGIC_CRYSTAL_PIECE;
    public static Item MAGIC_CRYSTAL;
    public static Item VOLATILE_CRYSTAL;
    public static Item BLAZING_CRYSTAL;
    public static Item RIFT_CRYSTAL;
    public static Item DRACONIC_CRYSTAL;
    public static Item WITHERING_CRYSTAL;
    public static Item AMARANTH_PAPER;
    public static Item CRYSTALLIZED_BONE;
    public static Item CRYSTALLIZED_BONE_MEAL;
    public static Item CRYSTALLIZED_ROTTEN_FLESH;
    public static Item CRYSTALLIZED_SLIME_BALL;
    public static Item MAGIC_STRING;
    public static Item CRYSTALLIZED_SPIDER_EYE;
    public static Item MAGIC_BLAZE_POWDER;
    public static Item BASIC_MANA_POTION;
    public static Item REFINED_MANA_POTION;
    public static Item ADVANCED_MANA_POTION;
    public static Item MAGIC_STAFF;
    public static Item CRYSTAL_KNIFE;
    public static Item RIFT_SWORD;
    public static Item SCYTHE;
    public static Item BATTLE_AXE;
    public static Item MINOTAUR_HORN;
    public static Item MAGIC_CRYSTAL_CHUNK;
    public static Item MINOTAUR_SPAWN_EGG;
    public static Item GLUTTONY_SPAWN_EGG;
    public static Item ARCANE_BEETROOT;
    public static Item ENCHANTED_ARCANE_BEETROOT;
    public static Item MANA_WELL;
    public static Item MAGIC_BLAZE_TORCH;
    public static Item CRYSTARITE_HELMET;
    public static Item CRYSTARITE_CHESTPLATE;
    public static Item CRYSTARITE_LEGGINGS;
    public static Item CRYSTARITE_BOOTS;
    public static Item CRYSTARITE_SHOVEL;
    public static Item CRYSTARITE_PICKAXE;
    public static Item CRYSTARITE_AXE;
    public static Item CRYSTARITE_HOE;
    public static Item CRYSTARITE_SWORD;
    public static Item CRYSTARITE_RIFT_SWORD;
    public static Item CRYSTARITE_SCYTHE;
    public static Item CRYSTARITE_BATTLE_AXE;

    public static void initialize() {
    }
}
