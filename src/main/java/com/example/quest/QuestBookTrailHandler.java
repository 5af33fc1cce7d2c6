/*
 * Server tick hook that draws a short particle line for each player whose main hand holds a quest
 * book, pointing at the giver if it is loaded in the player's own level.
 */
package com.example.quest;

import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Twice a second, particles lead 5 blocks from a player holding a quest book toward its giver. */
public class QuestBookTrailHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Only ticks divisible by 10 pass, every half second at 20 ticks per second.
            if (server.getTickCount() % 10 != 0) return;
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                UUID giver = QuestBookFactory.giverOf(player.getMainHandItem());
                Entity target = giver == null ? null : player.level().getEntity(giver);
                // A giver that is unloaded or in another level makes getEntity return null, and no
                // trail is drawn.
                if (target == null) continue;
                Vec3 from = player.position();
                // A unit direction, so d steps put particles 1 to 5 blocks out; if the giver
                // stands exactly at the player's position the vector is zero and every particle
                // lands on the player.
                Vec3 step = target.position().subtract(from).normalize();
                for (int d = 1; d <= 5; d++) {
                    Vec3 at = from.add(step.scale(d));
                    // Raised 1 block above the feet; count 1 with zero spread and speed places
                    // each particle exactly at its point.
                    player.level().sendParticles(ParticleTypes.END_ROD, at.x, at.y + 1, at.z, 1, 0, 0, 0, 0);
                }
            }
        });
    }
}
