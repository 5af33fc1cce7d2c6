package com.example;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * One attribute modifier per stat, sized by the stat tier and replaced on each call.
 */
public class StatApplier {

    public static void applyStrength(ServerPlayer player, int tierIndex) {
        set(player, Attributes.ATTACK_DAMAGE, "strength", 0.5 * tierIndex, ADD_VALUE);
    }

    public static void applyAgility(ServerPlayer player, int tierIndex) {
        set(player, Attributes.MOVEMENT_SPEED, "agility", 0.02 * tierIndex, ADD_MULTIPLIED_BASE);
    }

    public static void applyDefence(ServerPlayer player, int tierIndex) {
        set(player, Attributes.ARMOR, "defence", tierIndex, ADD_VALUE);
    }

    /** Magic has no attribute; spells read its tier. */
    public static void applyMagic(ServerPlayer player, int tierIndex) {
    }

    /** All four stats from the data's XP, as at join and respawn. */
    public static void applyAll(ServerPlayer player, PlayerData data) {
        applyStrength(player, LevelEventHandler.getStatTierIndex(data.strengthXp));
        applyAgility(player, LevelEventHandler.getStatTierIndex(data.agilityXp));
        applyDefence(player, LevelEventHandler.getStatTierIndex(data.defenceXp));
        applyMagic(player, LevelEventHandler.getStatTierIndex(data.magicXp));
    }

    /** Replaces the mod's modifier of that name; amount 0 removes it. */
    static void set(ServerPlayer player, Holder<Attribute> attribute, String name, double amount, AttributeModifier.Operation op) {
        Identifier id = Identifier.fromNamespaceAndPath(ExampleMod.MOD_ID, name);
        player.getAttribute(attribute).removeModifier(id);
        if (amount != 0) player.getAttribute(attribute).addPermanentModifier(new AttributeModifier(id, amount, op));
    }
}
