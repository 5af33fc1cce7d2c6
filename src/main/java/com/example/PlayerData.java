package com.example;

import com.example.quest.QuestProgress;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Server-side adventurer data of one player: level, stat XP, mana, chosen skills, extra slots and
 * quests.
 */
public class PlayerData {

    private static final Codec<List<ItemStack>> SLOTS = ItemStack.OPTIONAL_CODEC.listOf();

    public int level;
    public int strengthXp;
    public int agilityXp;
    public int defenceXp;
    public int magicXp;
    public int mana;
    /** The part of a mana regen step that the last one rounded away; the next one adds it. */
    public double manaRegenCarry;
    public long lastDashTimeMs;
    /** Game time at which the tier-2 / tier-4 spell's cooldown ends. */
    public long tier2CooldownEnd;
    public long tier4CooldownEnd;
    public final SimpleContainer extraSlots = new SimpleContainer(18);
    public QuestProgress questProgress = new QuestProgress();

    private final Skill[] skills = new Skill[5];

    public Skill getSkillTier1() { return skills[0]; }
    public Skill getSkillTier2() { return skills[1]; }
    public Skill getSkillTier3() { return skills[2]; }
    public Skill getSkillTier4() { return skills[3]; }
    public Skill getSkillTier5() { return skills[4]; }

    /** Sets the skill of a tier from 1 to 5; null clears it. */
    public void setSkillTier(int tier, Skill skill) { skills[tier - 1] = skill; }

    public boolean has(Skill skill) { return skills[skill.grimTier - 1] == skill; }

    /** Base 100, +15% / +30% with the mana skills, +2% per worn crystarite piece. */
    public int getMaxMana(Player player) {
        return (int) Math.round(100 * (1 + (has(Skill.MANA_CONTROL) ? 0.15 : 0) + (has(Skill.ADVANCED_MANA_CONTROL) ? 0.3 : 0)
                + 0.02 * CrystariteArmorEffectHandler.countWornPieces(player)));
    }

    public void writeToNbt(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("level", level);
        tag.putInt("strength", strengthXp);
        tag.putInt("agility", agilityXp);
        tag.putInt("defence", defenceXp);
        tag.putInt("magic", magicXp);
        tag.putInt("mana", mana);
        tag.putLong("lastDash", lastDashTimeMs);
        tag.putLong("cooldown2", tier2CooldownEnd);
        tag.putLong("cooldown4", tier4CooldownEnd);
        for (int i = 0; i < 5; i++) if (skills[i] != null) tag.putString("skill" + (i + 1), skills[i].name());
        tag.store("extraSlots", SLOTS, registries.createSerializationContext(NbtOps.INSTANCE),
                IntStream.range(0, 18).mapToObj(extraSlots::getItem).toList());
        tag.put("quests", questProgress.save());
    }

    public void readFromNbt(CompoundTag tag, HolderLookup.Provider registries) {
        level = tag.getIntOr("level", 0);
        strengthXp = tag.getIntOr("strength", 0);
        agilityXp = tag.getIntOr("agility", 0);
        defenceXp = tag.getIntOr("defence", 0);
        magicXp = tag.getIntOr("magic", 0);
        mana = tag.getIntOr("mana", 0);
        lastDashTimeMs = tag.getLongOr("lastDash", 0);
        tier2CooldownEnd = tag.getLongOr("cooldown2", 0);
        tier4CooldownEnd = tag.getLongOr("cooldown4", 0);
        for (int i = 0; i < 5; i++) skills[i] = tag.getString("skill" + (i + 1))
                .flatMap(name -> Arrays.stream(Skill.values()).filter(s -> s.name().equals(name)).findFirst()).orElse(null);
        var items = tag.read("extraSlots", SLOTS, registries.createSerializationContext(NbtOps.INSTANCE))
                .orElse(List.of());
        for (int i = 0; i < 18; i++) extraSlots.setItem(i, i < items.size() ? items.get(i) : ItemStack.EMPTY);
        questProgress = QuestProgress.load(tag.getCompoundOrEmpty("quests"));
    }
}
