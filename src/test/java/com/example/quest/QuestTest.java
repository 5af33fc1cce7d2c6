/*
 * Tests for quest givers and quest progress on a fresh TestHost: marker entities and which players
 * see them, handing a dead giver's role to another villager, the village state codec, kill, attack
 * and death counting, ticking of markers and quest books, and structure checks. v adds a villager
 * at (x, 0, 0), q builds a two-step quest from a giver, and book stamps a written book with a
 * giver's UUID.
 */
package com.example.quest;

import static com.example.quest.QuestGiverMarkerManager.*;
import static com.example.quest.QuestObjectiveType.*;
import static com.example.quest.RandomQuestGiverTracker.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;

class QuestTest {
    TestHost h = new TestHost();
    ServerPlayer p = h.player;
    ServerLevel l = h.server.overworld();
    QuestProgress qp = PlayerDataManager.get(p).questProgress;
    BlockPos o = new BlockPos(1, 2, 3);

    Villager v(double x) { Villager v = new Villager(EntityTypes.VILLAGER, l); v.setPos(x, 0, 0); l.addFreshEntity(v); return v; }
    ActiveQuest q(Entity g, QuestObjectiveType t) { return new ActiveQuest(g.getUUID(), t, "minecraft:villager", 2); }
    ItemStack book(Entity g) { ItemStack b = new ItemStack(Items.WRITTEN_BOOK); QuestBookFactory.restampGiver(b, g.getUUID()); return b; }

    @Test void markers() {
        Villager a = v(0); UUID id = a.getUUID();
        // The second spawnMarker must add no second marker, so the villager carries one passenger.
        spawnMarker(a, QuestType.RANDOM); spawnMarker(a, QuestType.RANDOM);
        Entity m = a.getPassengers().get(0);
        Object hide = new ClientboundRemoveEntitiesPacket(m.getId());
        // The host player must have been sent the marker's removal exactly once, which hides it.
        assertEquals(List.of(hide), p.connection.sent);
        ServerPlayer f = h.connect(UUID.randomUUID());
        // A player who joins later must also get the hide packet.
        assertTrue(f.connection.sent.contains(hide));
        VillageQuestGiverState.get(l).setGiver(o, id);
        refreshVisibility(p, id);
        // The far player at x 500 must get nothing new on refresh.
        f.setPos(500, 0, 0); refreshVisibility(f, id);
        assertEquals(List.of(hide), f.connection.sent);
        // The village giver's marker is shown to the near player with a passengers packet, the
        // third packet it was sent.
        assertInstanceOf(ClientboundSetPassengersPacket.class, p.connection.sent.get(2));
        removeMarker(id); l.removeEntity(a, null); l.addFreshEntity(a);
        removeMarker(l, id);
        // Removing by UUID, and again by level after the villager is re-added, must leave the
        // marker removed and no passengers.
        assertTrue(m.isRemoved() && a.getPassengers().isEmpty());
    }

    @Test void giverDeath() {
        Villager dead = v(0), near = v(5), story = v(500); UUID n = near.getUUID();
        v(2).setBaby(true);
        register(dead, 0);
        ACCEPTED.put(dead.getUUID(), Set.of(n));
        qp.randomQuests.put(dead.getUUID(), q(dead, KILL_MOB));
        ItemStack b = book(dead); p.setItemSlot(EquipmentSlot.OFFHAND, b);
        VillageQuestGiverState.get(l).setGiver(o, story.getUUID());
        for (var x : List.of(dead, story)) x.die(l.damageSources().generic());
        // When the giver dies, the nearest adult villager must take over its accepted set, the
        // quest book and a marker; the baby at x 2 is skipped.
        assertTrue(ACCEPTED.get(n).contains(n) && QuestBookFactory.isQuestBookFor(b, n) && near.getPassengers().size() == 1);
        // The story giver must be marked dead, and the random quest must point at the new giver
        // after a reconnect.
        assertTrue(VillageQuestGiverState.get(l).isDead(story.getUUID()) && PlayerDataManager.get(h.reconnect()).questProgress.randomQuests.get(n).giverUuid.equals(n));
    }

    @Test void villageStateReload() {
        var c = VillageQuestGiverState.CODEC; var ops = NbtOps.INSTANCE;
        // Encoding an empty state and parsing it back covers data saved without the optional
        // fields.
        var old = c.encodeStart(ops, new VillageQuestGiverState()).getOrThrow(); // no optional fields
        VillageQuestGiverState s = c.parse(ops, old).getOrThrow();
        s.setGiver(o, p.getUUID()); s.markDead(p.getUUID()); s.markExtraNitwitsSpawned(o); s.addNitwitsSpawnedCount(o, 2);
        var t = (CompoundTag) c.encodeStart(ops, s).getOrThrow();
        // Giver, dead giver, extra nitwits and nitwit count must each write one key.
        assertEquals(4, t.keySet().size());
        // Decoding and encoding again must give the same tag.
        assertEquals(t, c.encodeStart(ops, c.parse(ops, t).getOrThrow()).getOrThrow());
    }

    @Test void killAttackDeath() {
        Villager z = v(1); ActiveQuest k = qp.storyQuest = q(z, KILL_MOB), a = q(p, ATTACK_MOB);
        qp.randomQuests.put(p.getUUID(), a);
        p.attack(z); z.die(l.damageSources().playerAttack(p));
        assertTrue(k.current == 1 && a.current == 1);
        p.die(l.damageSources().generic());
        // The player's death must reset both quests' progress to 0.
        assertTrue(k.current == 0 && a.current == 0);
    }

    @Test void ticks() {
        Villager a = v(3), b = v(500);
        register(b, -20000); spawnMarker(b, QuestType.RANDOM);
        qp.storyQuest = q(a, ENTER_NETHER);
        ItemStack k = book(a); p.getInventory().setItem(0, k);
        h.tick(6000);
        // After 6000 ticks the near giver is still registered and marked, while the far giver
        // registered at -20000 has been dropped and unmarked.
        assertTrue(isRegistered(a.getUUID()) && a.getPassengers().size() == 1 && b.getPassengers().isEmpty());
        assertFalse(isRegistered(b.getUUID()) || l.particles.isEmpty());
        // The book's name shows progress before the player enters the Nether.
        assertEquals("Quest: 0/2", k.getHoverName().getString());
        p.teleportTo(h.server.getLevel(Level.NETHER), 0, 0, 0, Set.of(), 0, 0, false);
        // Twenty ticks in the Nether must complete the two-step Nether quest shown on the book.
        h.tick(20); assertEquals("Quest: 2/2", k.getHoverName().getString());
    }

    @Test void structures() {
        var pyramid = net.minecraft.core.registries.BuiltInRegistries.STRUCTURE.getValue(net.minecraft.resources.Identifier.withDefaultNamespace("desert_pyramid"));
        ActiveQuest find = new ActiveQuest(null, FIND_STRUCTURE_NATURAL, "desert_pyramid", 1);
        p.setPos(0, 0, 200);
        assertFalse(StructureObjectiveChecker.isPlayerInside(l, p, find));
        l.getChunk(0, 0).getAllStarts().put(pyramid, new net.minecraft.world.level.levelgen.structure.StructureStart(pyramid,
                new net.minecraft.world.level.levelgen.structure.BoundingBox(0, 0, 0, 9, 9, 209), List.of()));
        // After a pyramid start with a box from z 0 to 209 is added, z 200 counts as inside.
        assertTrue(StructureObjectiveChecker.isPlayerInside(l, p, find));
        p.setPos(0, 0, 208);
        // At z 208 the player counts as outside.
        assertFalse(StructureObjectiveChecker.isPlayerInside(l, p, find));
        // A malformed id and an unknown structure id must both report outside.
        for (String bad : List.of("Bad Id", "minecraft:nothing"))
            assertFalse(StructureObjectiveChecker.isPlayerInside(l, p, new ActiveQuest(null, FIND_STRUCTURE_NATURAL, bad, 1)));
    }
}
