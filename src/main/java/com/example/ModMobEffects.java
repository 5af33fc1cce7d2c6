package com.example;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;

/** Mana Regeneration, +5 mana a second per level; registered on load, as ModPotions loads it first. */
public class ModMobEffects {

    public static final Holder<MobEffect> MANA_REGENERATION = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,
            Identifier.fromNamespaceAndPath("adventurermod", "mana_regeneration"), new MobEffect(MobEffectCategory.BENEFICIAL, 0x3F76E4) {
                @Override
                public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
                    return duration % 20 == 0;
                }

                @Override
                public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
                    if (entity instanceof ServerPlayer player) restoreMana(player, 5 * (amplifier + 1));
                    return true;
                }
            });

    public static void initialize() {
    }

    static void restoreMana(ServerPlayer player, int amount) {
        PlayerData data = PlayerDataManager.get(player);
        data.mana = Math.min(data.getMaxMana(player), data.mana + amount);
    }
}
