/*
 * Lets a player grab one entity with a look-ray spell and then steer it. seize records the target
 * in HELD, turns off its gravity and slows the caster heavily; while that entry exists, each
 * control packet sets the target's velocity along the caster's look, negated when sneaking.
 * Hitting the held entity ends the hold through ActiveToggleTracker.forceOff, which calls release,
 * and then flings it at THROW speed. A per-tick sweep also ends the hold once the target is no
 * longer alive, and release undoes gravity and the slowness.
 */
package com.example.network;

import com.example.PlayerData;
import com.example.spells.ActiveToggleTracker;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.effect.*;
import net.minecraft.world.phys.*;

/** Psychic: the entity each caster holds; use pushes it, sneak + use pulls it, a punch throws it. */
public class PsychicControlHandler {

    /**
     * RANGE is the seize ray's reach in blocks; THROW scales the unit look vector, so a punch sets
     * the target's velocity to 3 blocks per tick along the view.
     */
    static final double RANGE = 80, THROW = 3;
    /**
     * Keyed by caster UUID, so each caster holds at most one entity; HELD is the only state the
     * packet, attack, tick and release paths share.
     */
    private static final Map<UUID, Entity> HELD = new HashMap<>();

    public static void register() {
        // The look vector has length 1, so each packet moves the target at 1 block per tick along
        // the caster's facing, or against it when sneaking; packets from a player holding nothing
        // are ignored.
        ServerPlayNetworking.registerGlobalReceiver(PsychicControlPacket.TYPE, (payload, context) -> {
            Entity held = HELD.get(context.player().getUUID());
            if (held != null) move(held, context.player().getLookAngle().scale(payload.sneaking() ? -1 : 1));
        });
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only a hit on the exact entity this player holds counts, compared by reference with
            // the map entry.
            if (player instanceof ServerPlayer sp && HELD.get(sp.getUUID()) == entity) {
                // Releasing before the fling restores gravity, so the thrown entity falls
                // normally; returning PASS lets the attack itself carry on as usual.
                ActiveToggleTracker.forceOff(sp);
                move(entity, sp.getLookAngle().scale(THROW));
            }
            return InteractionResult.PASS;
        });
        // A held entity that died or was removed is let go, as a cancel does.
        ServerTickEvents.END_SERVER_TICK.register(server -> server.getPlayerList().getPlayers().forEach(p -> {
            Entity held = HELD.get(p.getUUID());
            if (held != null && !held.isAlive()) ActiveToggleTracker.forceOff(p);
        }));
    }

    /** The spell: seizes the nearest entity in the look ray and freezes the caster. */
    public static boolean seize(ServerPlayer player, PlayerData data) {
        Vec3 eye = player.getEyePosition(), end = eye.add(player.getLookAngle().scale(RANGE));
        // Candidates come from the box spanning the ray, grown by 1 block, and each must have its
        // own bounding box crossed by the segment; the nearest to the caster wins, so a mob in
        // front shadows one behind it.
        Entity target = player.level().getEntitiesOfClass(Entity.class, new AABB(eye.x, eye.y, eye.z, end.x, end.y, end.z).inflate(1),
                        e -> e != player && e.getBoundingBox().clip(eye, end).isPresent())
                .stream().min(Comparator.comparingDouble(e -> e.distanceTo(player))).orElse(null);
        // No entity on the ray returns false with no state changed and no slowness applied.
        if (target == null) return false;
        HELD.put(player.getUUID(), target);
        // Gravity off and velocity zeroed keep the target hanging where it was caught until a
        // control packet moves it.
        target.setNoGravity(true);
        target.setDeltaMovement(Vec3.ZERO);
        // Amplifier 127 with a practically endless duration pins the caster in place; release is
        // what removes it.
        player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, Integer.MAX_VALUE, 127));
        return true;
    }

    public static boolean holds(UUID player) { return HELD.containsKey(player); }

    public static void release(ServerPlayer player) {
        // Removing up front makes release safe to repeat: a second call, or one for a player
        // holding nothing, returns early and leaves effects alone.
        Entity held = HELD.remove(player.getUUID());
        if (held == null) return;
        held.setNoGravity(false);
        player.removeEffect(MobEffects.SLOWNESS);
    }

    private static void move(Entity entity, Vec3 velocity) {
        entity.setDeltaMovement(velocity);
        // hurtMarked makes the server send the new velocity to clients, so the push shows up for
        // players watching.
        entity.hurtMarked = true;
    }
}
