/*
 * Handles a client's dash request on the server. The packet receiver passes the direction and look
 * angles to the server thread. There, handleDash checks the Agility tier and a wall-clock
 * cooldown, then overwrites the player's velocity, grants Agility XP and plays effects. The
 * per-player cooldown timestamp is kept in the shared PlayerData record.
 */
package com.example.network;

import com.example.LevelEventHandler;
import com.example.PlayerData;
import com.example.PlayerDataManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

/**
 * Handles dash packets: server-side validation, velocity, cooldown, and Agility XP.
 */
public class DashHandler {

    private static final int DASH_COOLDOWN_TICKS = 40; // 2 seconds

    public static void register() {
        // Copies the payload fields and the player first, then runs handleDash on the server
        // thread through execute, because that is where world and player state are changed.
        ServerPlayNetworking.registerGlobalReceiver(DashPacket.TYPE, (payload, context) -> {
            byte direction = payload.direction();
            float yaw      = payload.yaw();
            float pitch    = payload.pitch();
            ServerPlayer player = context.player();
            context.server().execute(() -> handleDash(player, direction, yaw, pitch));
        });
    }

    private static void handleDash(ServerPlayer player, byte direction, float yaw, float pitch) {
        PlayerData data = PlayerDataManager.get(player);

        // Requires Agility Tier I
        int tier = LevelEventHandler.getStatTierIndex(data.agilityXp);
        if (tier < 1) {
            player.sendSystemMessage(Component.literal("§cYou need Agility Tier I to dash!"));
            return;
        }

        long now = System.currentTimeMillis();
        // 40 ticks at 50 ms each gives 2000 ms, measured by the system clock rather than by game
        // ticks. A dash inside that window is dropped silently, and only accepted dashes update
        // the timestamp and reach the XP grant.
        long cooldownMs = DASH_COOLDOWN_TICKS * 50L;
        if (now - data.lastDashTimeMs < cooldownMs) return;
        data.lastDashTimeMs = now;

        // Forward speed grows linearly from 0.5 blocks per tick at tier 1 toward maxDashVel, about
        // 2.04 (5^1.55 ≈ 12.12, times 0.127 ≈ 1.54, plus 0.5), reached at tier 11 where t is 1. At
        // tier 6, t is 0.5 and forward speed is about 1.27. Side and back dashes use 60 percent of
        // that, so 0.3 at tier 1.
        double t = (tier - 1) / 10.0;
        double maxDashVel = 0.5 + Math.pow(5.0, 1.55) * 0.127;
        double forwardVel = 0.5 + t * (maxDashVel - 0.5);
        double sideVel    = forwardVel * 0.6;

        // MC yaw: 0=South, 90=West. Convert to blocks-per-tick direction vectors.
        double yawRad   = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);

        double fwdX   = -Math.sin(yawRad);
        double fwdZ   =  Math.cos(yawRad);
        // The right vector is the forward vector turned a quarter turn: at yaw 0 forward is +Z
        // (south) and right is -X (west).
        double rightX = -fwdZ;
        double rightZ =  fwdX;

        // Forward dash uses the full look direction, including pitch
        double lookX = -Math.sin(yawRad) * Math.cos(pitchRad);
        // Positive pitch looks down, so at pitch 90 a forward dash goes straight down.
        double lookY = -Math.sin(pitchRad);
        double lookZ =  Math.cos(yawRad) * Math.cos(pitchRad);

        double velX, velY, velZ;
        // Direction 1 is back, 2 is left and 3 is right; any other value, including 0, dashes
        // along the look direction. The three horizontal cases set vertical speed to zero.
        switch (direction) {
            case 2:  velX = -rightX * sideVel;   velY = 0;  velZ = -rightZ * sideVel;  break; // left
            case 3:  velX =  rightX * sideVel;   velY = 0;  velZ =  rightZ * sideVel;  break; // right
            case 1:  velX = -fwdX   * sideVel;   velY = 0;  velZ = -fwdZ   * sideVel;  break; // back
            default: velX =  lookX  * forwardVel; velY = lookY * forwardVel; velZ = lookZ * forwardVel; break;
        }

        // The new motion replaces the current velocity rather than adding to it. hurtMarked flags
        // the player so the changed motion is sent to the client.
        player.setDeltaMovement(new Vec3(velX, velY, velZ));
        player.hurtMarked = true;

        ServerLevel level = player.level();

        // Agility XP for dashing
        LevelEventHandler.grantDashAgilityXp(level.getServer(), player, data);

        // Burst of cloud particles around the player
        level.sendParticles(
                ParticleTypes.CLOUD,
                player.getX(), player.getY(), player.getZ(),
                25,     // count
                0.5, 0.3, 0.5,  // spread
                0.0     // speed
        );

        // Passing null as the player excludes no listener, so the dasher hears the sound too.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.WIND_CHARGE_THROW, SoundSource.PLAYERS, 0.6f, 1.8f);
    }
}
