/*
 * Tests of the mod's core player jobs, each on a fresh TestHost. They cover migrating a legacy
 * save on join, saving on disconnect and loading on reconnect, per-tick effects and respawn, the
 * dash and lock-on keys, and XP feeding stats, level and advancements. The helpers read the last
 * chat line, look for or count sent payloads, press a key and tick twice, and check level
 * advancements.
 */
package com.example.core;

import static com.example.client.AdventurerKeybindings.DASH_KEY;
import static com.example.client.LockOnClientHandler.LOCK_ON_KEY;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import com.example.network.*;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CoreJobsTest {
    final TestHost host = new TestHost();

    ServerPlayer p() { return host.player; }
    PlayerData data() { return PlayerDataManager.get(p()); }
    /**
     * Last chat message sent to the player; refusals are asserted through it.
     */
    String said() { return p().messages.get(p().messages.size() - 1).getString(); }
    boolean sent(Object x) { return p().sentPayloads.contains(x); }
    long sent(Class<?> c) { return p().sentPayloads.stream().filter(c::isInstance).count(); }
    /**
     * Two ticks give the client time to send the key's packet and the server time to handle it.
     */
    void press(KeyMapping key) { key.click(); host.tick(2); }

    /**
     * Reports whether the adventurermod:level_N advancement is complete for the current player.
     */
    boolean advanced(int level) {
        var a = host.server.getAdvancements().get(Identifier.parse("adventurermod:level_" + level));
        return p().getAdvancements().getOrStartProgress(a).isDone();
    }

    LivingEntity zombie(double z) {
        var e = EntityTypes.ZOMBIE.create(p().level(), EntitySpawnReason.NATURAL);
        e.setPos(0, 0, z);
        p().level().addFreshEntity(e);
        return e;
    }

    @Test
    void joinMigratesLegacySave() {
        var id = java.util.UUID.randomUUID();
        var legacy = new net.minecraft.nbt.CompoundTag();
        legacy.putInt("level", 6);
        legacy.putString("skill1", "INCREASED_CAPACITY");
        // A legacy tag holding only a level and a tier-1 skill name; joining with this UUID must
        // migrate it.
        AdventurerSaveData.saveLegacy(id, legacy, host.server);
        host.connect(id);
        assertEquals(6, AdventurerSaveData.load(p()).getIntOr("level", 0));
        assertEquals(26, p().getMaxHealth());
        // Level 6 must grant the level-5 advancement but not level 10, and restore the capacity
        // flag on the client.
        assertTrue(advanced(5) && !advanced(10) && sent(new HasIncreasedCapacityPacket(true)));
        // Joining must send exactly one data sync and one extra-slots sync.
        assertTrue(sent(SyncPlayerDataPacket.class) == 1 && sent(ExtraSlotsSyncPacket.class) == 1);
    }

    @Test
    void disconnectSavesAndReconnectLoads() {
        data().magicXp = 42;
        data().setSkillTier(3, Skill.NIGHT_BLESSING);
        data().extraSlots.setItem(4, new ItemStack(Items.ARROW, 3));
        host.tick(20);
        var old = p();
        // With Night Blessing in tier 3, attack damage reads 0.8 after 20 ticks.
        assertEquals(0.8, old.getAttributeValue(ATTACK_DAMAGE), 1e-9);
        host.reconnect();
        // The save written on disconnect must equal what the legacy loader reads for the same
        // UUID.
        assertEquals(AdventurerSaveData.load(old), AdventurerSaveData.loadLegacy(old.getUUID(), host.server));
        // Once disconnected, the old player object is back to an attack damage of 1.
        assertEquals(1, old.getAttributeValue(ATTACK_DAMAGE), 1e-9);
        assertTrue(data().magicXp == 42 && data().getSkillTier3() == Skill.NIGHT_BLESSING);
        assertEquals(3, data().extraSlots.getItem(4).getCount());
    }

    @Test
    void ticksAndRespawn() {
        data().level = 4;
        data().setSkillTier(1, Skill.INCREASED_CAPACITY);
        data().setSkillTier(3, Skill.FISSURE);
        data().setSkillTier(5, Skill.ENHANCED_CONSTITUTION);
        data().defenceXp = 800;
        host.tick(40);
        // Forty ticks must have sent three data syncs and given Haste.
        assertTrue(sent(SyncPlayerDataPacket.class) == 3 && p().hasEffect(MobEffects.HASTE));
        host.player = host.server.getPlayerList().respawn(p(), false);
        // After respawn, max health 32 and armor 5 must be applied again and the capacity flag
        // resent.
        assertEquals(List.of(32f, 5.0), List.of(p().getMaxHealth(), p().getAttributeValue(ARMOR)));
        assertTrue(sent(new HasIncreasedCapacityPacket(true)));
    }

    @Test
    void dash() {
        press(DASH_KEY);
        // A first dash without enough agility is refused with a message naming Agility Tier I.
        assertTrue(said().contains("Agility Tier I"));
        data().agilityXp = 150;
        host.client.options.keyRight.setDown(true);
        press(DASH_KEY);
        press(DASH_KEY);
        assertEquals(-0.39233, p().getDeltaMovement().x, 1e-5); // tier 2, right
        // Two presses grant the 5 Agility XP only once, moving it from 150 to 155.
        assertTrue(data().agilityXp == 155 && sent(new XpGainPacket("Agility", 5)));
        assertFalse(p().level().particles.isEmpty() || p().level().sounds.isEmpty());
    }

    @Test
    void lockOn() {
        var target = zombie(5);
        press(LOCK_ON_KEY);
        // Below level 5 lock-on is refused with a message naming Level 5.
        assertTrue(said().contains("Level 5"));
        data().level = 5;
        press(LOCK_ON_KEY);
        assertTrue(sent(new LockOnSyncPacket(target.getId())));
        press(LOCK_ON_KEY);
        // Pressing again while locked on disables it.
        assertTrue(said().contains("disabled"));
        press(LOCK_ON_KEY);
        target.setPos(0, 0, 25);
        host.tick(1);
        // A target moved to z 25 is lost within one tick.
        assertTrue(said().contains("lost"));
    }

    @Test
    void xpRaisesStatsAndLevel() {
        var p = p();
        zombie(2).hurt(p.damageSources().playerAttack(p), 1000);
        p.hurt(p.damageSources().generic(), 4);
        LevelEventHandler.grantXp(p, data(), "Magic", 800);
        p.level().setBlock(p.blockPosition().above(), Blocks.WATER.defaultBlockState(), 3);
        host.tick(40);
        p.hurt(p.damageSources().generic(), Float.MAX_VALUE);
        // One kill, one hit taken, 800 Magic XP, time under water and a death must end in these
        // exact XP values and level 5.
        assertArrayEquals(new int[] {10, 4, 800, 2, 5}, new int[] {data().strengthXp, data().defenceXp, data().magicXp, data().agilityXp, data().level});
        assertEquals(25, p.getMaxHealth());
        assertTrue(advanced(5) && !advanced(10));
    }
}
