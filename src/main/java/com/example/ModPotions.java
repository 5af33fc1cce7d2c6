package com.example;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;

/** The potion of Mana Regeneration (45 s). */
public class ModPotions {

    public static final Holder<Potion> MANA_REGENERATION = Registry.registerForHolder(BuiltInRegistries.POTION,
            Identifier.fromNamespaceAndPath("adventurermod", "mana_regeneration"),
            new Potion("mana_regeneration", new MobEffectInstance(ModMobEffects.MANA_REGENERATION, 900, 0)));

    public static void initialize() {
    }
}
