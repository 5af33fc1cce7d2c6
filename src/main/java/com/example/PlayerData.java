package com.example;

import com.example.quest.QuestProgress;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;

/**
 * Server-side adventurer data of one player: level, stat XP, mana, chosen skills, extra slots and
 * quests. Skeleton: NBT and mana rules still to be written.
 */
public class PlayerData {

    public int level;
    public int strengthXp;
    public int agilityXp;
    public int defenceXp;
    public int magicXp;
    public int mana;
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

    /** Max mana is computed from the skills and the worn crystarite pieces, never stored. */
    public int getMaxMana(Player player) {
        return 100;
    }

    public void writeToNbt(CompoundTag tag, HolderLookup.Provider registries) {
    }

    public void readFromNbt(CompoundTag tag, HolderLookup.Provider registries) {
    }
}
