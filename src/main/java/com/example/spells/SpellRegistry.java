/*
 * Maps each active skill to its spell and runs a cast for the tier-2 or tier-4 skill slot. A press
 * on the skill that ActiveToggleTracker reports as active switches that skill off instead of
 * casting. Otherwise the cast is checked for a skill, a registered spell, the slot's cooldown and
 * mana, in that order. Mana is spent, the slot's cooldown restarted and Magic XP granted only when
 * the spell itself returns true. Spells must be registered before casts can find them: bootstrap
 * adds the built-in ones and other classes call register.
 */
package com.example.spells;

import com.example.*;
import com.example.network.PsychicControlHandler;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** The active skills' spells; casting spends mana, starts the cooldown and grants magic XP. */
public class SpellRegistry {

    /** Returns false when the press cast nothing yet, so nothing is spent. */
    public interface Spell { boolean cast(ServerPlayer player, PlayerData data); }

    /**
     * Every skill costs MANA_COST except Portal Manipulation, which costs 40; COOLDOWN_TICKS is 5
     * seconds at 20 ticks a second.
     */
    static final int MANA_COST = 30, COOLDOWN_TICKS = 100, MAGIC_XP = 10;
    /**
     * Registering a skill a second time replaces its earlier spell.
     */
    private static final Map<Skill, Spell> SPELLS = new EnumMap<>(Skill.class);

    public static void bootstrap() {
        register(Skill.PORTAL_MANIPULATION, PortalManipulationSpell::cast);
        register(Skill.PSYCHIC, PsychicControlHandler::seize);
        register(Skill.FLAME_ARROW, FlameArrowSpell::cast);
        register(Skill.NECROMANCER, NecromancerSpell::cast);
    }

    public static void register(Skill skill, Spell spell) { SPELLS.put(skill, spell); }

    /**
     * Any tier other than 2 reads the tier-4 slot and the tier-4 cooldown.
     */
    public static void cast(ServerPlayer player, int tier) {
        PlayerData data = PlayerDataManager.get(player);
        Skill skill = tier == 2 ? data.getSkillTier2() : data.getSkillTier4();
        if (skill != null && skill == ActiveToggleTracker.getActive(player.getUUID())) {
            ActiveToggleTracker.forceOff(player);
            return;
        }
        Spell spell = SPELLS.get(skill);
        int cost = skill == Skill.PORTAL_MANIPULATION ? 40 : MANA_COST;
        long now = player.level().getGameTime(), end = tier == 2 ? data.tier2CooldownEnd : data.tier4CooldownEnd;
        // The first failing check decides the message; for example, an empty tier-2 slot shows "No
        // tier 2 skill" even when mana is also short.
        String refusal = skill == null ? "No tier " + tier + " skill"
                : spell == null ? skill.displayName + " has no spell"
                : now < end ? skill.displayName + " is on cooldown"
                : data.mana < cost ? "Not enough mana" : null;
        if (refusal != null) player.displayClientMessage(Component.literal(refusal), true);
        // Short-circuiting keeps spell.cast from running on any refusal, so spell is never null
        // here; a spell that returns false spends nothing.
        if (refusal != null || !spell.cast(player, data)) return;
        data.mana -= cost;
        // The cooldown runs from this cast's game time, so a cast at tick 1000 unlocks the slot at
        // tick 1100.
        if (tier == 2) data.tier2CooldownEnd = now + COOLDOWN_TICKS; else data.tier4CooldownEnd = now + COOLDOWN_TICKS;
        LevelEventHandler.grantXp(player, data, "Magic", MAGIC_XP);
    }
}
