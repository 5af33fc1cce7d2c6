package com.example.spells;

import com.example.*;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.zombie.Zombie;

/** Necromancer: 2 spirits (+1 per 3 magic tiers) in the caster's gear fight for it for 60 s. */
public class NecromancerSpell {

    static final int LIFETIME_TICKS = 1200;
    private static final Set<Spirit> SPIRITS = new HashSet<>();

    /** Never burns, never converts, never targets its owner or a spirit. */
    private static class Spirit extends Zombie {
        final UUID owner;
        final long expires;

        Spirit(ServerPlayer owner) {
            super(owner.level());
            this.owner = owner.getUUID();
            expires = owner.level().getGameTime() + LIFETIME_TICKS;
        }

        @Override protected boolean isSunSensitive() { return false; }

        @Override protected boolean convertsInWater() { return false; }

        @Override public void setTarget(LivingEntity target) {
            if (!(target instanceof Spirit) && (target == null || !target.getUUID().equals(owner))) super.setTarget(target);
        }
    }

    static boolean cast(ServerPlayer player, PlayerData data) {
        for (int i = 2 + LevelEventHandler.getStatTierIndex(data.magicXp) / 3; i > 0; i--) {
            Spirit spirit = new Spirit(player);
            spirit.setPos(player.getX() + 2 * Math.cos(i), player.getY(), player.getZ() + 2 * Math.sin(i));
            // After joining the world, so the caster's gear, empty slots included, replaces what
            // mob scaling put on the spirit.
            player.level().addFreshEntity(spirit);
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                spirit.setItemSlot(slot, player.getItemBySlot(slot).copy());
                spirit.setDropChance(slot, 0);
            }
            SPIRITS.add(spirit);
        }
        return true;
    }

    /** Registers the spirits' tick: they vanish after 60 s (Spirit itself never burns or converts). */
    public static void registerConversionPrevention() {
        ServerTickEvents.END_SERVER_TICK.register(server -> SPIRITS.removeIf(spirit -> {
            if (spirit.level().getGameTime() >= spirit.expires) spirit.discard();
            return spirit.isRemoved();
        }));
    }

    public static void aggroSpiritsOnto(ServerPlayer owner, LivingEntity target) {
        for (Spirit spirit : SPIRITS) if (spirit.owner.equals(owner.getUUID())) spirit.setTarget(target);
    }
}
