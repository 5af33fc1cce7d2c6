/*
 * Keeps a server-side map from each player to the entity they are locked onto, and reports it to
 * the client as the target's network id, or -1 for no target. A toggle packet either clears an
 * existing lock or casts an 8-block ray along the player's look to pick the nearest living entity.
 * tick runs every server tick and drops locks whose target died, vanished, changed level or moved
 * beyond 20 blocks. clearOnLogout removes a leaving player's entry.
 */
package com.example.network;

import com.example.PlayerData;
import com.example.PlayerDataManager;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side lock-on targeting.
 * Tracks which entity each player is locked onto and syncs state to client.
 */
public class LockOnHandler {

    /**
     * A lock can be gained within 8 blocks but is kept up to 20, so a target stepping just past
     * the acquire range is not lost.
     */
    private static final int MIN_LEVEL = 5;
    private static final double ACQUIRE_RANGE = 8.0;
    private static final double BREAK_RANGE = 20.0;

    /** Player UUID → Target entity UUID */
    private static final Map<UUID, UUID> lockedTarget = new ConcurrentHashMap<>();

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(LockOnPacket.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            context.server().execute(() -> handleToggle(player));
        });
    }

    /** Called every server tick to break locks when the target is gone or out of range. */
    public static void tick(MinecraftServer server) {
        if (lockedTarget.isEmpty()) return;

        // The map is concurrent, so entries can be removed while this loop iterates over it.
        for (Map.Entry<UUID, UUID> entry : lockedTarget.entrySet()) {
            ServerPlayer player = server.getPlayerList().getPlayer(entry.getKey());
            // A player who is no longer online is dropped without a sync packet, since there is no
            // client to send it to.
            if (player == null) {
                lockedTarget.remove(entry.getKey());
                continue;
            }
            ServerLevel level = player.level();
            // The target is looked up by UUID only in the player's current level, so a target
            // elsewhere yields null and breaks the lock.
            Entity e = level.getEntity(entry.getValue());
            boolean shouldBreak = !(e instanceof LivingEntity living)
                    || !living.isAlive()
                    || living.level() != level
                    || player.distanceTo(living) > BREAK_RANGE;

            if (shouldBreak) {
                lockedTarget.remove(entry.getKey());
                sendSync(player, -1);
                player.sendSystemMessage(Component.literal("§7Lock-on target lost."));
            }
        }
    }

    public static void clearOnLogout(ServerPlayer player) {
        lockedTarget.remove(player.getUUID());
    }

    // ── Private ────────────────────────────────────────────────────────────────

    private static void handleToggle(ServerPlayer player) {
        PlayerData data = PlayerDataManager.get(player);
        // This check runs before the toggle, so a player below level 5 cannot turn a lock off
        // either.
        if (data.level < MIN_LEVEL) {
            player.sendSystemMessage(
                    Component.literal("§cYou need to be Level " + MIN_LEVEL + " or higher to lock on!"));
            return;
        }

        // A non-null result from remove means a lock existed, so the toggle clears it instead of
        // acquiring a new target.
        UUID uuid = player.getUUID();
        // Toggle off
        if (lockedTarget.remove(uuid) != null) {
            sendSync(player, -1);
            player.sendSystemMessage(Component.literal("§7Lock-on disabled."));
            return;
        }

        // Acquire
        LivingEntity target = findTarget(player);
        if (target == null) {
            player.sendSystemMessage(Component.literal("§cNo target in range."));
            return;
        }

        // The map stores the target's UUID for lookups across ticks, while the client receives the
        // entity's numeric id.
        lockedTarget.put(uuid, target.getUUID());
        sendSync(player, target.getId());
        player.sendSystemMessage(
                Component.literal("§aLocked onto " + target.getDisplayName().getString() + "."));
    }

    private static void sendSync(ServerPlayer player, int entityId) {
        ServerPlayNetworking.send(player, new LockOnSyncPacket(entityId));
    }

    /**
     * Returns the candidate whose enlarged box the eye ray hits closest to the eye, or null if the
     * ray hits none. For example, with entities hit at 3 and 6 blocks along the ray, the one at 3
     * wins.
     */
    private static LivingEntity findTarget(ServerPlayer player) {
        Vec3 eyePos = player.getEyePosition();
        Vec3 look   = player.getViewVector(1.0f);
        Vec3 reachEnd = eyePos.add(look.scale(ACQUIRE_RANGE));
        // The player's box, stretched 8 blocks along the look and grown by one block, bounds every
        // entity the ray can reach, so only those are tested.
        AABB searchBox = player.getBoundingBox()
                .expandTowards(look.scale(ACQUIRE_RANGE))
                .inflate(1.0);

        LivingEntity best = null;
        double bestDistSq = Double.MAX_VALUE;

        // Skips the player itself, dead entities and entities that are not pickable.
        for (LivingEntity candidate : player.level().getEntitiesOfClass(LivingEntity.class, searchBox,
                e -> e != player && e.isAlive() && e.isPickable())) {
            // Growing each hitbox by 0.3 makes small or narrowly missed targets easier to select.
            AABB hitBox = candidate.getBoundingBox().inflate(0.3);
            Optional<Vec3> hit = hitBox.clip(eyePos, reachEnd);
            if (hit.isPresent()) {
                double distSq = eyePos.distanceToSqr(hit.get());
                if (distSq < bestDistSq) {
                    bestDistSq = distSq;
                    best = candidate;
                }
            }
        }
        return best;
    }
}
