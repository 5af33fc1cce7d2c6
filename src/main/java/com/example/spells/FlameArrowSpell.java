/*
 * Two-press spell kept per player: the first cast stores the server tick in CHARGES and returns
 * false, and the second removes it, scales damage by magic tier and charge time, and fires a
 * burning arrow tracked by BurnProjectilesScheduler. tickCharge shows the charge percentage as HUD
 * text while a charge is pending, and cancelCharge drops it.
 */
package com.example.spells;

import com.example.*;
import com.example.network.ModHudTextPayload;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;

/** Flame Arrow: one press charges (up to 3 s), the next fires a burning arrow. */
public class FlameArrowSpell {

    /**
     * 60 ticks, 3 seconds, reaches full charge.
     */
    static final int MAX_CHARGE_TICKS = 60;
    static final float SPEED = 3;
    private static final Map<UUID, Integer> CHARGES = new HashMap<>();

    static boolean cast(ServerPlayer player, PlayerData data) {
        int now = player.level().getServer().getTickCount();
        Integer start = CHARGES.remove(player.getUUID());
        if (start == null) {
            CHARGES.put(player.getUUID(), now);
            return false;
        }
        // Base 18, plus 10% per magic tier, up to double at full charge; e.g. tier 2 after 30
        // ticks gives 18 × 1.2 × 1.5 = 32.4.
        float damage = 18 * (1 + 0.1f * LevelEventHandler.getStatTierIndex(data.magicXp)) * (1 + charge(start, now));
        Arrow arrow = new Arrow(player.level(), player, new ItemStack(Items.ARROW), ItemStack.EMPTY);
        Vec3 look = player.getLookAngle();
        arrow.shoot(look.x, look.y, look.z, SPEED, 0);
        // An arrow's hit scales its base damage by its speed, so dividing by SPEED keeps the
        // direct hit near the computed damage.
        arrow.setBaseDamage(damage / SPEED);
        // 2000 ticks of fire on the arrow.
        arrow.setRemainingFireTicks(2000);
        player.level().addFreshEntity(arrow);
        // The full damage is tracked here; the splash later deals half of it.
        BurnProjectilesScheduler.track(arrow, damage);
        return true;
    }

    /**
     * Clamped to at most 1; e.g. 15 ticks of charge gives 0.25.
     */
    private static float charge(int start, int now) { return Math.min(1f, (now - start) / (float) MAX_CHARGE_TICKS); }

    public static boolean isCharging(UUID player) { return CHARGES.containsKey(player); }

    public static void tickCharge(ServerPlayer player, PlayerData data, int serverTick) {
        Integer start = CHARGES.get(player.getUUID());
        // Sent every 5 ticks with a 10-tick display, so the text stays up without gaps; e.g. 45
        // ticks in shows 75%.
        if (start != null && serverTick % 5 == 0) ServerPlayNetworking.send(player,
                new ModHudTextPayload("Flame Arrow " + (int) (charge(start, serverTick) * 100) + "%", 10));
    }

    public static void cancelCharge(UUID player) { CHARGES.remove(player); }
}
