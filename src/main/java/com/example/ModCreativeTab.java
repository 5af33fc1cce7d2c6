/*
 * Registers one creative-mode inventory tab for the mod and fills it with the mod's items, grouped
 * by kind. The icon and the item list are given as lambdas, so the ModItems fields they read are
 * used only when the game builds the tab, not when it is registered. ExampleMod calls initialize
 * once at startup, after ModItems.initialize, so every item referenced here already exists.
 */
package com.example;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only a registry key and a registration method, with no per-player or per-world state.
 */
public class ModCreativeTab {

    /**
     * Key in the creative-tab registry, namespaced by MOD_ID with path "main". Registration uses
     * this exact key, so any code that needs to find or add to this tab must use the same key.
     */
    public static final ResourceKey<CreativeModeTab> ADVENTURER_TAB_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(ExampleMod.MOD_ID, "main")
    );

    /**
     * Call this once during startup. Registering adds an entry to the built-in registry, which
     * only takes new entries before registries are frozen.
     */
    public static void initialize() {
        // Row.TOP with column 0 puts the tab in the first slot of the top row of tabs. The title
        // is a translation key, so the shown name comes from the language files and not from this
        // code.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ADVENTURER_TAB_KEY,
                CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                        .icon(() -> new ItemStack(ModItems.FIRST_GRIMOIRE))
                        .title(Component.translatable("itemGroup.adventurermod.main"))
                        .displayItems((params, output) -> {
                            // Grimoires
                            output.accept(ModItems.FIRST_GRIMOIRE);
                            // The tab lists items in the order accept is called, so the group
                            // comments here set the layout. A new item appears wherever its accept
                            // call is placed.
                            output.accept(ModItems.SECOND_GRIMOIRE);
                            output.accept(ModItems.THIRD_GRIMOIRE);
                            output.accept(ModItems.FOURTH_GRIMOIRE);
                            output.accept(ModItems.FIFTH_GRIMOIRE);

                            // Crystals & Resources
                            output.accept(ModItems.MAGIC_CRYSTAL_PIECE);
                            output.accept(ModItems.MAGIC_CRYSTAL);
                            output.accept(ModItems.VOLATILE_CRYSTAL);
                            output.accept(ModItems.BLAZING_CRYSTAL);
                            output.accept(ModItems.RIFT_CRYSTAL);
                            output.accept(ModItems.DRACONIC_CRYSTAL);
                            output.accept(ModItems.WITHERING_CRYSTAL);
                            output.accept(ModItems.AMARANTH_PAPER);
                            output.accept(ModItems.CRYSTALLIZED_BONE);
                            output.accept(ModItems.CRYSTALLIZED_BONE_MEAL);
                            output.accept(ModItems.CRYSTALLIZED_ROTTEN_FLESH);
                            output.accept(ModItems.CRYSTALLIZED_SLIME_BALL);
                            output.accept(ModItems.MAGIC_STRING);
                            output.accept(ModItems.CRYSTALLIZED_SPIDER_EYE);

                            // Potions & Fuel
                            output.accept(ModItems.MAGIC_BLAZE_POWDER);
                            // The mana potions go from basic to refined to advanced, so each
                            // stronger potion sits to the right of the weaker one.
                            output.accept(ModItems.BASIC_MANA_POTION);
                            output.accept(ModItems.REFINED_MANA_POTION);
                            output.accept(ModItems.ADVANCED_MANA_POTION);

                            // Weapons & Tools
                            output.accept(ModItems.MAGIC_STAFF);
                            output.accept(ModItems.CRYSTAL_KNIFE);
                            output.accept(ModItems.RIFT_SWORD);
                            output.accept(ModItems.SCYTHE);
                            output.accept(ModItems.BATTLE_AXE);

                            // Drops & Spawn Eggs
                            output.accept(ModItems.MINOTAUR_HORN);
                            output.accept(ModItems.MAGIC_CRYSTAL_CHUNK);
                            output.accept(ModItems.MINOTAUR_SPAWN_EGG);
                            output.accept(ModItems.GLUTTONY_SPAWN_EGG);

                            // Farming
                            output.accept(ModItems.ARCANE_BEETROOT);
                            output.accept(ModItems.ENCHANTED_ARCANE_BEETROOT);
                            output.accept(ModItems.MANA_WELL);

                            // Blocks
                            output.accept(ModItems.MAGIC_BLAZE_TORCH);

                            // Crystarite Armor
                            output.accept(ModItems.CRYSTARITE_HELMET);
                            // The armor pieces follow head-to-feet order: helmet, chestplate,
                            // leggings, boots.
                            output.accept(ModItems.CRYSTARITE_CHESTPLATE);
                            output.accept(ModItems.CRYSTARITE_LEGGINGS);
                            output.accept(ModItems.CRYSTARITE_BOOTS);

                            // Crystarite Tools
                            output.accept(ModItems.CRYSTARITE_SHOVEL);
                            output.accept(ModItems.CRYSTARITE_PICKAXE);
                            output.accept(ModItems.CRYSTARITE_AXE);
                            output.accept(ModItems.CRYSTARITE_HOE);

                            // Crystarite Weapons
                            output.accept(ModItems.CRYSTARITE_SWORD);
                            // These Crystarite weapons follow the same order as the base weapons
                            // above (sword, rift sword, scythe, battle axe), so each upgraded
                            // version matches its base item's position.
                            output.accept(ModItems.CRYSTARITE_RIFT_SWORD);
                            output.accept(ModItems.CRYSTARITE_SCYTHE);
                            output.accept(ModItems.CRYSTARITE_BATTLE_AXE);
                        })
                        .build());
    }
}
