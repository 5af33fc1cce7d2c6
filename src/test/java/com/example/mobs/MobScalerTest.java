/*
 * Tests for mob scaling by the nearby player's level. They check scaled stats, which mobs are left
 * alone, arrows and pursuit, and, over many spawns, the set of rolled powers, gear, status effects
 * and loot. at sets the host player's level before the mob is created and added, so the scaling
 * sees that level; skeletons get a bow first, since their rolls change the bow.
 */
package com.example.mobs;

import static net.minecraft.world.entity.EntityTypes.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import org.junit.jupiter.api.Test;

class MobScalerTest {
    TestHost host = new TestHost();
    ServerPlayer me = host.player;
    ServerLevel w = host.server.overworld();

    Mob at(ServerLevel l, EntityType<? extends Mob> type, int adv, double x) {
        PlayerDataManager.get(me).level = adv;
        Mob m = type.create(l, null);
        m.setPos(x, 0, 0);
        if (type == SKELETON) m.setItemSlot(MAINHAND, new ItemStack(Items.BOW));
        l.addFreshEntity(m);
        return m;
    }

    @Test
    void scalingGoalsArrows() {
        Mob z = at(w, ZOMBIE, 1, 0), h = at(w, SKELETON_HORSE, 5, 0), far = at(w, ZOMBIE, 5, 129), cow = at(w, COW, 5, 61);
        // A level-1 zombie must get these exact health, damage, speed, armor and scale values; a
        // level-5 skeleton horse must get 35 maximum health.
        assertArrayEquals(new double[] {23, 3, .7525, 1.7, 1.01, 35}, new double[] {z.getHealth(), z.getAttributeValue(ATTACK_DAMAGE),
                z.getAttributeValue(MOVEMENT_SPEED), z.getAttributeValue(ARMOR), z.getAttributeValue(SCALE), h.getMaxHealth()}, 1e-4);
        // Each of these mobs must have no helmet, and all but the horse must keep 20 maximum
        // health.
        for (Mob m : List.of(at(w, ELDER_GUARDIAN, 5, 0), far, at(host.server.getLevel(net.minecraft.world.level.Level.NETHER), ZOMBIE, 5, 0), at(w, ZOMBIE, 0, 0), h))
            assertTrue(m.getItemBySlot(HEAD).isEmpty() && (m == h || m.getMaxHealth() == 20));
        // Both arrows start at x 60 and fly along +x, one owned by the near zombie and one by the
        // zombie at x 129.
        for (Mob o : List.of(z, far)) {
            var a = ARROW.create(w, null);
            a.setOwner(o);
            a.setPos(60, .5, 0);
            a.shoot(1, 0, 0, 1, 0);
            w.addFreshEntity(a);
        }
        Mob t = at(w, ZOMBIE, 2, 30);
        t.setTarget(me);
        host.tick(20);
        assertEquals(15, cow.getHealth());
        assertTrue(t.distanceTo(me) < 2);
        // After 20 ticks the cow must have 15 health, the targeted zombie must have closed to
        // within 2, and exactly one portal particle burst with count 4 must have been sent.
        assertEquals(1, w.particles.stream().filter(p -> p.startsWith("minecraft:portal 4 ")).count());
    }

    @Test
    void rollsAndLoot() {
        var e = w.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Set<Object> s = new HashSet<>();
        for (int i = 0; i < 600; i++) {
            Mob m = at(w, SKELETON, 4, 0);
            var p = MobTierTracker.getPower(m.getUUID());
            var bow = m.getMainHandItem();
            var atk = m.getAttributeValue(ATTACK_DAMAGE);
            // Only a mob with a power hits the player, so that fire and Slowness from its power
            // can be seen afterwards.
            if (p != null) me.hurt(w.damageSources().mobAttack(m), .01f);
            s.addAll(List.of(atk, EnchantmentHelper.getItemEnchantmentLevel(e.getOrThrow(Enchantments.POWER), bow), m.getItemBySlot(CHEST).getItem(),
                    p == MobPower.BURNER == EnchantmentHelper.getItemEnchantmentLevel(e.getOrThrow(Enchantments.FLAME), bow) > 0, !m.getItemBySlot(HEAD).isEmpty(),
                    m.getAttributeValue(FALL_DAMAGE_MULTIPLIER), p + "" + Math.round(m.getMaxHealth() / (atk > 6 ? 1.2 : 1))));
        }
        s.addAll(List.of(me.getRemainingFireTicks(), me.getEffect(MobEffects.SLOWNESS).getDuration()));
        Mob r = at(w, ZOMBIE, 8, 0);
        float hp = r.getMaxHealth();
        for (int i = 0; i < 20; i++) { w.removeEntity(r, null); w.addFreshEntity(r); }
        // Removing and re-adding the same mob 20 times must not scale it again.
        assertEquals(hp, r.getMaxHealth());
        for (int i = 0; i < 2000; i++) {
            s.add(at(w, WITHER_SKELETON, 0, 0).getMainHandItem().getItem());
            for (var t : List.of(CREEPER, BLAZE, WITHER, COW)) host.server.getLootTable(t.getDefaultLootTable()).getRandomItems(new Random()).forEach(st -> s.add(st.getItem()));
        }
        // The collected values must equal this set exactly, so a missing roll or an extra one
        // fails the test.
        assertEquals(Set.of(6.0, 9.0, 0, 2, 100, 60, true, .5, Items.AIR, Items.LEATHER_CHESTPLATE, Items.CHAINMAIL_CHESTPLATE, Items.IRON_CHESTPLATE,
                "null32", "BURNER22", "TANK48", "RUNNER19", "FROZEN35", ModItems.VOLATILE_CRYSTAL, ModItems.BLAZING_CRYSTAL,
                ModItems.MAGIC_BLAZE_POWDER, ModItems.MAGIC_CRYSTAL, ModItems.MAGIC_CRYSTAL_PIECE, ModItems.SCYTHE), s);
    }
}
