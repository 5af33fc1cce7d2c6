package com.example.spells;

import com.example.PlayerData;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

/** Portal Manipulation: linked portals A and B (sneaking) per player for 10 in-game days. */
public class PortalManipulationSpell {

    static final long LIFETIME = 240_000;
    static final int REACH = 32;

    private record Portal(UUID owner, boolean b, ServerLevel level, Vec3 pos, long expires) {
        AABB box() { return AABB.ofSize(pos, 1, 2, 1); }
    }

    private static final List<Portal> PORTALS = new ArrayList<>();
    /** Entities in a portal last tick; they must step out before a portal takes them. */
    private static Set<Entity> inside = new HashSet<>();

    static boolean cast(ServerPlayer player, PlayerData data) {
        boolean b = player.isShiftKeyDown();
        Vec3 at = player.getEyePosition(), step = player.getLookAngle();
        for (int d = 0; d < REACH && player.level().getBlockState(BlockPos.containing(at.x + step.x, at.y + step.y, at.z + step.z)).isAir(); d++)
            at = at.add(step);
        PORTALS.removeIf(p -> p.owner.equals(player.getUUID()) && p.b == b);
        PORTALS.add(new Portal(player.getUUID(), b, player.level(), at, player.level().getGameTime() + LIFETIME));
        return true;
    }

    public static void tick(MinecraftServer server) {
        PORTALS.removeIf(p -> p.level.getGameTime() >= p.expires);
        Set<Entity> now = new HashSet<>();
        for (Portal p : PORTALS) {
            p.level.sendParticles(ParticleTypes.PORTAL, p.pos.x, p.pos.y, p.pos.z, 1, 0.3, 0.8, 0.3, 0);
            for (Portal to : PORTALS) {
                if (!to.owner.equals(p.owner) || to.b == p.b) continue;
                for (Entity e : p.level.getEntitiesOfClass(Entity.class, p.box(), e -> now.add(e) && !inside.contains(e)))
                    e.teleportTo(to.level, to.pos.x, to.pos.y - 1, to.pos.z, Set.of(), e.getYRot(), e.getXRot(), true);
            }
        }
        inside = now;
    }

    /** Removes the player's portal in the look ray; true only when one was removed. */
    public static boolean tryRemoveByLook(ServerPlayer player) {
        Vec3 eye = player.getEyePosition(), end = eye.add(player.getLookAngle().scale(REACH));
        return PORTALS.removeIf(p -> p.owner.equals(player.getUUID()) && p.level == player.level() && p.box().clip(eye, end).isPresent());
    }

    /** Removes the player's portals in that level, or in every level when it is null. */
    public static void removePortalsForPlayer(UUID player, ServerLevel level) {
        PORTALS.removeIf(p -> p.owner.equals(player) && (level == null || p.level == level));
    }
}
