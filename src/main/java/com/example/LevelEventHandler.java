package com.example;

import com.example.network.XpGainPacket;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * XP from kills, damage taken, spells and swimming; levels; mana regeneration; blessing updates.
 */
public class LevelEventHandler {

    /** XP for stat tiers 1, 2, ...; the four stats' total XP for levels 1, 2, ... */
    private static final int[] STEPS = {50, 150, 300, 500, 800, 1200, 1700, 2300, 3000, 4000, 5000};
    private static final int KILL_XP = 10, SWIM_XP = 2, DASH_XP = 5, MANA_REGEN = 5;

    /** Under water at the last check: each further second there grants agility XP. */
    public static final Set<UUID> submergedPlayers = ConcurrentHashMap.newKeySet();

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (source.getEntity() instanceof ServerPlayer killer && entity != killer)
                grantXp(killer, PlayerDataManager.get(killer), "Strength", KILL_XP);
        });
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, taken, blocked) -> {
            if (entity instanceof ServerPlayer player && taken > 0)
                grantXp(player, PlayerDataManager.get(player), "Defence", (int) Math.ceil(taken));
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.getTickCount() % 20 != 0) return;
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                PlayerData data = PlayerDataManager.get(player);
                if (!player.isUnderWater()) submergedPlayers.remove(player.getUUID());
                else if (!submergedPlayers.add(player.getUUID())) grantXp(player, data, "Agility", SWIM_XP);
                double rate = 1 + (data.has(Skill.MANA_CONTROL) ? 0.3 : 0) + (data.has(Skill.ADVANCED_MANA_CONTROL) ? 0.6 : 0)
                        + 0.01 * CrystariteArmorEffectHandler.countWornPieces(player);
                double regen = MANA_REGEN * rate + data.manaRegenCarry;
                data.manaRegenCarry = regen - Math.round(regen);
                ModMobEffects.restoreMana(player, (int) Math.round(regen));
                NightBlessingSkill.update(player, data);
                SunBlessingSkill.update(player, data);
            }
        });
    }

    public static int getStatTierIndex(int xp) {
        int tier = 0;
        while (tier < STEPS.length && xp >= STEPS[tier]) tier++;
        return tier;
    }

    /** Adds XP to one stat ("Strength", "Agility", "Defence" or "Magic") and tells the client. */
    public static void grantXp(ServerPlayer player, PlayerData data, String stat, int amount) {
        switch (stat) {
            case "Strength" -> StatApplier.applyStrength(player, getStatTierIndex(data.strengthXp += amount));
            case "Agility" -> StatApplier.applyAgility(player, getStatTierIndex(data.agilityXp += amount));
            case "Defence" -> StatApplier.applyDefence(player, getStatTierIndex(data.defenceXp += amount));
            case "Magic" -> StatApplier.applyMagic(player, getStatTierIndex(data.magicXp += amount));
            default -> throw new IllegalArgumentException(stat);
        }
        ServerPlayNetworking.send(player, new XpGainPacket(stat, amount));
        int level = getStatTierIndex(data.strengthXp + data.agilityXp + data.defenceXp + data.magicXp);
        if (level > data.level) {
            data.level = level;
            LevelBonusApplier.applyBonuses(player, level);
            AdvancementUtil.backfillAll(player, data);
        }
    }

    public static void grantDashAgilityXp(MinecraftServer server, ServerPlayer player, PlayerData data) {
        grantXp(player, data, "Agility", DASH_XP);
    }
}
