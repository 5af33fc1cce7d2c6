/*
 * Drives the mod's spells through a test host: each test gives the player a skill tier, presses
 * that tier's spell key and ticks the world, then checks mana, magic XP, cooldowns, chat text,
 * effects and mob state. The helpers share one host, that player's data and the overworld. cast()
 * refills mana to 100 and zeroes both cooldowns before pressing, so an earlier cast's cost or
 * cooldown does not block the next one. Tier 2 uses the first spell key and every other tier uses
 * the second.
 */
package com.example.spells;

import static com.example.Skill.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import com.example.network.*;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class SpellsTest {
    /**
     * JUnit Jupiter makes a new test instance per test method by default, so each test starts with
     * a new host, player data and world.
     */
    TestHost h = new TestHost();
    PlayerData d = PlayerDataManager.get(h.player);
    ServerLevel lv = h.server.overworld();

    void press(int t) { KeyMapping.ALL.get("key.adventurermod." + (t == 2 ? "first" : "second") + "_spell").click(); h.tick(2); }
    void cast(int t, Skill s) { d.setSkillTier(t, s); d.mana = 100; d.tier2CooldownEnd = d.tier4CooldownEnd = 0; press(t); }
    String msg() { return h.player.messages.get(h.player.messages.size() - 1).getString(); }
    Zombie zombie(double x, double z) { Zombie e = new Zombie(lv); e.setPos(x, 0, z); lv.addFreshEntity(e); return e; }
    /**
     * Spawns a zombie 32 blocks along z and reports whether one tick moved it out of the
     * overworld.
     */
    boolean crosses() { Zombie z = zombie(0, 32); h.tick(1); return z.level() != lv; }
    /**
     * With b true the cast happens at the nether origin while sneaking; otherwise it happens at
     * the overworld origin while standing.
     */
    void place(boolean b) { h.player.teleportTo(h.server.getLevel(b ? Level.NETHER : Level.OVERWORLD), 0, 0, 0, Set.of(), 0, 0, true); h.player.setShiftKeyDown(b); cast(2, PORTAL_MANIPULATION); }

    @Test void casting() {
        press(2);
        assertEquals("No tier 2 skill", msg());
        d.setSkillTier(2, WIND_FORCE); press(2);
        assertEquals("Wind Force has no spell", msg());
        // Default mana is expected to be too low, so this press is refused.
        d.setSkillTier(4, NECROMANCER); press(4);
        assertTrue(msg().startsWith("Not enough mana"));
        d.mana = 100; press(4);
        // One cast costs 30 mana (100 to 70), grants 10 magic XP and sets a cooldown ending 100
        // ticks after the game time read here.
        assertEquals(List.of(70, 10, lv.getGameTime() + 100), List.of(d.mana, d.magicXp, d.tier4CooldownEnd));
        press(4);
        // A press during the cooldown only sends a message and grants no XP.
        assertTrue(msg().contains("cooldown") && d.magicXp == 10);
    }

    @Test void portals() {
        place(false); place(true);
        // After a cast in each dimension the probe zombie changes level, and mana is 60 after the
        // second cast, which began at 100.
        assertTrue(crosses() && d.mana == 60);
        var hit = new BlockHitResult(Vec3.ZERO, new BlockPos(0, 0, 0));
        assertEquals(InteractionResult.SUCCESS, h.player.useItemOn(InteractionHand.MAIN_HAND, hit));
        assertEquals(InteractionResult.PASS, h.player.useItemOn(InteractionHand.MAIN_HAND, hit));
        place(true);
        // After the respawn replaces the player object, the probe no longer crosses.
        h.player = h.server.getPlayerList().respawn(h.player, false);
        assertFalse(crosses());
    }

    @Test void psychic() {
        Zombie z = zombie(0, 10);
        cast(2, PSYCHIC);
        assertTrue(z.isNoGravity() && h.player.hasEffect(SLOWNESS));
        for (boolean sneak : new boolean[] {false, true}) {
            ClientPlayNetworking.send(new PsychicControlPacket(sneak)); h.tick(1);
            // Each control packet sets the held zombie's z velocity: 1 without sneaking, -1 with
            // it.
            assertEquals(sneak ? -1 : 1, z.getDeltaMovement().z, 1e-9);
        }
        h.player.attack(z);
        // Attacking the held zombie restores its gravity and throws it with a z velocity above 2.
        assertTrue(!z.isNoGravity() && z.getDeltaMovement().z > 2);
        cast(2, PSYCHIC); press(2);
        assertFalse(z.isNoGravity());
        cast(2, PSYCHIC);
        assertTrue(h.player.hasEffect(SLOWNESS));
        z.discard(); h.tick(1);
        // Removing the held zombie ends the caster's slowness within one tick.
        assertFalse(h.player.hasEffect(SLOWNESS));
    }

    @Test void flameArrow() {
        Zombie t = zombie(0, 6), near = zombie(2, 6);
        cast(4, FLAME_ARROW); h.tick(65);
        assertTrue(h.player.sentPayloads.contains(new ModHudTextPayload("Flame Arrow 100%", 10)));
        press(4); h.tick(3);
        // The second press fires: the target at (0, 6) dies and the zombie 2 blocks beside it is
        // left at 2 health.
        assertEquals(List.of(false, 2f), List.of(t.isAlive(), near.getHealth()));
    }

    @Test void levelBoost() throws Exception {
        ServerPlayer near = h.server.getPlayerList().connect(UUID.randomUUID(), "N");
        cast(4, LEVEL_BOOST);
        assertTrue(h.player.hasEffect(SPEED) && near.hasEffect(RESISTANCE));
    }

    @Test void necromancer() {
        d.level = 1;
        h.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        cast(4, NECROMANCER);
        List<Zombie> spirits = lv.getEntitiesOfClass(Zombie.class, h.player.getBoundingBox().inflate(3));
        Zombie s = spirits.get(0), mob = zombie(0, 5);
        assertEquals(2, spirits.size());
        assertEquals("[0 minecraft:air, 1 minecraft:iron_chestplate]", List.of(s.getItemBySlot(EquipmentSlot.HEAD), s.getItemBySlot(EquipmentSlot.CHEST)).toString());
        h.player.attack(mob);
        h.player.hurt(lv.damageSources().mobAttack(spirits.get(1)), 1);
        // Being hit by a spirit does not pull the first spirit off the mob the player attacked.
        assertSame(mob, s.getTarget());
        lv.setBlock(s.blockPosition().above(), Blocks.WATER.defaultBlockState(), 3); h.tick(600);
        // 600 ticks with water above the spirit neither starts drowned conversion nor leaves it
        // burning.
        assertFalse(s.isUnderWaterConverting() || s.getRemainingFireTicks() > 0);
    }
}
