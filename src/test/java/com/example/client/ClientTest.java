/*
 * Client-side tests that run a fresh TestHost per test and check how the client reacts to server
 * payloads and player input. They cover HUD text after a data sync, the packets that movement and
 * spell keys send, camera turning on a lock-on, and clicks on the inventory's extra slots. Values
 * are set on the server's PlayerData and reach the client only through sync or an explicit
 * payload.
 */
package com.example.client;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import com.example.network.*;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ClientTest {
    TestHost h = new TestHost();
    PlayerData d = PlayerDataManager.get(h.player);

    void send(CustomPacketPayload p) { ServerPlayNetworking.send(h.player, p); }
    /**
     * Counts the received payloads that are equal to p, so record payloads match by their values.
     */
    long got(Object p) { return h.player.receivedPayloads.stream().filter(p::equals).count(); }
    String drawn() { return h.client.renderFrame().gui().texts.toString(); }
    /**
     * Clicks at a fixed height of 56 and then runs one tick so the server handles the click before
     * any asserts.
     */
    void click(int x, int shift) { h.client.clickMouse(x, 56, 0, shift); h.tick(1); }
    void sync() { send(SyncPlayerDataPacket.of(d, h.server.registryAccess())); }

    @Test
    void huds() {
        // The chained assignment sets the cooldown end, mana and level all to 40.
        d.tier2CooldownEnd = d.mana = d.level = 40;
        d.setSkillTier(2, Skill.PSYCHIC);
        sync();
        send(new XpGainPacket("Magic", 5));
        send(new ModHudTextPayload("Hi", 20));
        // Expects level, mana out of 100, the XP popup, the Psychic cooldown in seconds and the
        // HUD text, in that order.
        assertTrue(drawn().matches(".*Level 40 .*40 / 100.*\\+5 Magic XP.*Psychic 2s.*Hi.*"));
        h.tick(60);
        // Sixty ticks later the XP popup, the cooldown and the text must all be gone.
        assertFalse(drawn().matches(".*(Magic|Psychic|Hi).*"));
    }

    @Test
    void keys() {
        var o = h.client.options;
        var moves = List.of(o.keyUp, o.keyDown, o.keyLeft, o.keyRight);
        h.client.player.setYRot(30);
        d.setSkillTier(2, Skill.PSYCHIC);
        sync();
        o.keyUse.setDown(true);
        // Each m is a bitmask over moves, where bit i holds moves.get(i); for example 6 presses
        // down and left, and 12 presses left and right.
        for (int m : new int[] {6, 7, 12, 8}) {
            for (int i = 0; i < 4; i++) moves.get(i).setDown((m >> i & 1) == 1);
            for (var k : List.of("dash", "first_spell", "second_spell", "lock_on")) KeyMapping.ALL.get("key.adventurermod." + k).click();
            h.tick(1);
        }
        // Each dash direction byte from 0 to 3 must be sent exactly once, carrying the yaw of 30.
        for (int i = 0; i < 4; i++) assertEquals(1, got(new DashPacket((byte) i, 30, 0)));
        // Four rounds click four keys each, and the four listed packet types must total 13.
        assertEquals(13, got(new FirstSpellPacket()) + got(new SecondSpellPacket()) + got(new LockOnPacket()) + got(new PsychicControlPacket(false)));
    }

    @Test
    void lockOn() {
        var p = h.client.player;
        var e = new ItemEntity(h.player.level(), 5, -3, 0, new ItemStack(BOW));
        h.player.level().addFreshEntity(e);
        p.setYRot(170);
        send(new LockOnSyncPacket(e.getId()));
        h.tick(1);
        drawn();
        // The yaw must turn from 170 into the range 200 to 270 toward the item, the pitch must
        // look down, and head and body yaw must follow the yaw.
        assertTrue(p.getYRot() > 200 && p.getYRot() < 270 && p.getXRot() > 0 && p.yHeadRot == p.getYRot() && p.yBodyRot == p.yHeadRot);
    }

    @Test
    void extraSlots() {
        var p = h.player;
        h.client.setScreen(new InventoryScreen(p));
        assertTrue(h.client.clickMouse(104, 56, 0, 0));
        send(new HasIncreasedCapacityPacket(true));
        p.getInventory().setItem(0, new ItemStack(BOW));
        // Shift-clicking the bow before the skill is set leaves extra slot 3 empty.
        click(104, 1);
        assertTrue(d.extraSlots.getItem(3).isEmpty());
        d.setSkillTier(1, Skill.INCREASED_CAPACITY);
        // With Increased Capacity in tier 1, the same shift-click puts the bow into extra slot 3.
        click(104, 1);
        assertTrue(h.client.renderFrame().gui().items.get(3).stack().is(BOW));
        click(104, 0);
        assertTrue(h.client.player.containerMenu.getCarried().is(BOW));
        // Drops the carried bow at x 86, then a 99-damage hit is expected to empty client slot 2
        // and leave exactly one item entity at the player.
        click(86, 0);
        p.hurtServer(p.level(), p.level().damageSources().generic(), 99);
        assertTrue(ExtraSlotsClientState.getItems().get(2).isEmpty() && p.level().getEntitiesOfClass(ItemEntity.class, p.getBoundingBox()).size() == 1);
    }
}
