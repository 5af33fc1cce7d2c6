package com.example;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.world.item.alchemy.Potions;

/** Awkward potion + magic crystal piece brews the potion of Mana Regeneration. */
public class ModBrewingRecipes {

    public static void register() {
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder ->
                builder.addMix(Potions.AWKWARD, ModItems.MAGIC_CRYSTAL_PIECE, ModPotions.MANA_REGENERATION));
    }
}
