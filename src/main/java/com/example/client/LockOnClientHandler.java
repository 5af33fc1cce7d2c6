package com.example.client;

import com.example.network.LockOnPacket;
import com.example.network.LockOnSyncPacket;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Client-side lock-on handler: keybinding, toggle packet sending,
 * sync packet receiving, and HUD-element-based camera rotation.
 *
 * A HUD element added last via {@link HudElementRegistry} runs every frame
 * and smoothly rotates the player to face the locked target.
 */
public class LockOnClientHandler {

    /**
     * Higher values close the angle gap faster; see the worked values for t below.
     */
    private static final double SMOOTHING_RATE = 14.0;

    public static KeyMapping LOCK_ON_KEY;
    /**
     * -1 means no lock; rotation tracking stops while it holds.
     */
    private static int lockedEntityId = -1;
    private static long lastFrameNanos = 0;

    public static void register() {
        // Lock-on keybinding, default Z
        LOCK_ON_KEY = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.adventurermod.lock_on",
                        InputConstants.Type.KEYSYM,
                        InputConstants.KEY_Z,
                        AdventurerKeybindings.CATEGORY
                )
        );

        // Receive lock-on state from server
        ClientPlayNetworking.registerGlobalReceiver(LockOnSyncPacket.TYPE, (packet, context) -> {
            // Runs on the client thread, where trackTarget reads these fields.
            context.client().execute(() -> {
                lockedEntityId = packet.targetEntityId();
                lastFrameNanos = 0; // reset for accurate delta on first frame
            });
        });

        // Send toggle packet when keybinding is pressed
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) return;

            while (LOCK_ON_KEY.consumeClick()) {
                ClientPlayNetworking.send(new LockOnPacket());
            }
        });

        // Runs every frame as the last HUD element
        HudElementRegistry.addLast(
                Identifier.fromNamespaceAndPath("adventurermod", "lock_on_tracker"),
                (graphics, deltaTracker) -> {
                    // Runs once per rendered frame rather than per tick, so turning looks smooth
                    // at any frame rate.
                    trackTarget(Minecraft.getInstance());
                }
        );
    }

    private static void trackTarget(Minecraft client) {
        if (lockedEntityId == -1 || client.player == null || client.level == null) return;

        Entity target = client.level.getEntity(lockedEntityId);
        // If the target is not loaded client-side, the lock is kept but no rotation happens.
        if (target == null) return;

        // Compute frame-rate-independent rate
        long now = System.nanoTime();
        // The first frame after a reset assumes one 20 Hz tick (0.05 s).
        double dt = lastFrameNanos == 0
                ? 0.05
                : (now - lastFrameNanos) / 1_000_000_000.0;
        lastFrameNanos = now;
        // Caps a long stall at 0.1 s, so t stays at or below about 0.75 and the view does not
        // jump.
        dt = Math.min(dt, 0.1); // cap to avoid spike on lag

        Vec3 eye = client.player.getEyePosition();
        Vec3 targetPos = target.getBoundingBox().getCenter();
        Vec3 diff = targetPos.subtract(eye);

        double horizDist = Math.sqrt(diff.x * diff.x + diff.z * diff.z);

        // Yaw is 0 when the target is due +Z and 90 when it is due -X.
        float desiredYaw   = (float) Math.toDegrees(Math.atan2(-diff.x, diff.z));
        // Negated because positive pitch looks down.
        float desiredPitch = (float) -Math.toDegrees(Math.atan2(diff.y, horizDist));

        // At 60 fps (dt ≈ 0.0167) t ≈ 0.21, and at dt 0.05 t ≈ 0.50. The same share of the gap
        // closes per second at any frame rate.
        float t = (float) (1.0 - Math.exp(-SMOOTHING_RATE * dt));

        client.player.setYRot(lerpAngle(client.player.getYRot(), desiredYaw, t));
        client.player.setXRot(lerpAngle(client.player.getXRot(), desiredPitch, t));

        // Sync body and head rotation so the rendered player turns too
        client.player.yHeadRot = client.player.getYRot();
        // Without this, the body and head would keep rendering at the old facing.
        client.player.yBodyRot = client.player.getYRot();
    }

    /**
     * Interpolate between two angles taking the shortest path (handles -180 to 180 wrap).
     */
    private static float lerpAngle(float from, float to, float t) {
        // From 170 to -170: ((-340 % 360) + 540) % 360 - 180 = 20, so the turn is +20 degrees, not
        // -340.
        float delta = ((to - from) % 360f + 540f) % 360f - 180f;
        return from + delta * t;
    }
}
