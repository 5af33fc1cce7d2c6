/*
 * Tests for the mod's mobs on a fresh TestHost: the Gluttony spawn rule and spawn egg, Minotaur
 * damage and the hit boxes drawn on the client, and carrying a Gluttony across a reconnect until
 * it is put down. spawn creates a mob of the given type in the player's level with the TRIGGERED
 * reason and adds it to the world.
 */
package com.example.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import com.example.network.GluttonyCarrySyncPacket;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class EntitiesTest {
    TestHost h = new TestHost();
    ServerLevel l = h.player.level();

    Mob spawn(EntityType<? extends Mob> type) {
        Mob e = type.create(l, EntitySpawnReason.TRIGGERED);
        l.addFreshEntity(e);
        return e;
    }

    @Test
    void typesAndSpawnRule() {
        var rule = SpawnPlacements.RULES.get(ModEntityTypes.GLUTTONY);
        BlockPos pos = new BlockPos(0, 5, 0);
        // The rule must fail over air and pass once stone lies below the spot.
        assertFalse(rule.test(null, l, null, pos, null));
        l.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(rule.test(null, l, null, pos, null));
        h.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GLUTTONY_SPAWN_EGG));
        h.player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, pos));
        // The spawn egg used on the block must create exactly one Gluttony near it.
        assertEquals(1, l.getEntitiesOfClass(GluttonyEntity.class, AABB.ofSize(Vec3.atCenterOf(pos), 3, 5, 3)).size());
    }

    @Test
    void minotaurHitsBothDrawn() throws Exception {
        Mob g = spawn(ModEntityTypes.GLUTTONY);
        h.tick(30);
        // Thirty ticks beside a Gluttony must leave the player at full health.
        assertEquals(20, h.player.getHealth());
        Mob m = spawn(ModEntityTypes.MINOTAUR);
        h.tick(1);
        // One tick beside a Minotaur must take the player to 12 health; the Minotaur has 60
        // maximum health.
        assertEquals(List.of(12f, 60f), List.of(h.player.getHealth(), m.getMaxHealth()));
        var boxes = h.client.renderFrame().boxes();
        assertEquals(List.of(.9f, 2.6f), List.of(boxes.get(g).get(0).width(), boxes.get(m).get(0).height()));
        ServerPlayer far = h.server.getPlayerList().connect(UUID.randomUUID(), "Far"), near = h.server.getPlayerList().connect(UUID.randomUUID(), "Near");
        far.setPos(0, 0, 10);
        near.setPos(0, 0, 1);
        h.player.die(l.damageSources().generic());
        h.tick(21);
        // After the host player dies, 21 ticks must hurt only the near player and leave the
        // Minotaur with movement speed 0.25.
        assertEquals(List.of(20f, 12f, .25), List.of(far.getHealth(), near.getHealth(), m.getAttributeValue(Attributes.MOVEMENT_SPEED)));
    }

    @Test
    void carryReconnectPutDown() {
        Mob g = spawn(ModEntityTypes.GLUTTONY);
        g.setHealth(5);
        h.player.setShiftKeyDown(true);
        // Sneaking use on a Gluttony with 5 health picks it up; the client then draws one box on
        // the player.
        h.player.interactOn(g, InteractionHand.MAIN_HAND);
        assertEquals(1, h.client.renderFrame().boxes().get(h.client.player).size());
        ServerPlayer old = h.player, p = h.reconnect();
        var tag = p.getAttached(ModAttachments.CARRIED_GLUTTONY);
        var sync = new GluttonyCarrySyncPacket(tag);
        // The old and the new player objects must each have received the carry sync exactly once.
        assertEquals(List.of(1, 1), List.of(Collections.frequency(old.sentPayloads, sync), Collections.frequency(p.sentPayloads, sync)));
        p.setShiftKeyDown(true);
        p.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, new BlockPos(3, 0, 3)));
        Mob back = (Mob) l.getEntity(g.getUUID());
        // Putting it down must bring back the same Gluttony with its 5 health, at height 1.
        assertEquals(List.of(5f, 1.0), List.of(back.getHealth(), back.getY()));
        assertNull(p.getAttached(ModAttachments.CARRIED_GLUTTONY));
        // Once the carry ends, the client must draw no boxes on the player.
        assertEquals(List.of(), h.client.renderFrame().boxes().get(h.client.player));
    }
}
