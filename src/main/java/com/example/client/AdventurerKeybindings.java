/*
 * Registers three key mappings under one shared category (T, Y and J by default) and turns their
 * presses into server packets at the end of each client tick. The dash packet carries a direction
 * code read from the movement keys, plus the player's current yaw and pitch. Separately, while the
 * tier-2 skill is PSYCHIC and the use key is held, a psychic control packet is sent at most once
 * every 200 ms. register() must run once before the tick handler can touch the key fields.
 */
package com.example.client;

import com.example.Skill;
import com.example.network.DashPacket;
import com.example.network.FirstSpellPacket;
import com.example.network.PsychicControlPacket;
import com.example.network.SecondSpellPacket;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;

public class AdventurerKeybindings {

    /**
     * Registered when the class is loaded, so other key mappings can use this category without
     * calling register() first.
     */
    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(
                    Identifier.fromNamespaceAndPath("adventurermod", "main")
            );

    /**
     * Stays null until register() assigns it, and the tick handler dereferences it without a
     * check.
     */
    public static KeyMapping FIRST_SPELL_KEY;
    public static KeyMapping SECOND_SPELL_KEY;
    public static KeyMapping DASH_KEY;

    // Debounce so a held right-click doesn't send a packet every tick
    private static long lastPsychicClickMs = 0;

    public static void register() {

        FIRST_SPELL_KEY = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.adventurermod.first_spell",
                        InputConstants.Type.KEYSYM,
                        InputConstants.KEY_T,
                        CATEGORY
                )
        );

        SECOND_SPELL_KEY = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.adventurermod.second_spell",
                        InputConstants.Type.KEYSYM,
                        InputConstants.KEY_Y,
                        CATEGORY
                )
        );

        DASH_KEY = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.adventurermod.dash",
                        InputConstants.Type.KEYSYM,
                        InputConstants.KEY_J,
                        CATEGORY
                )
        );

        // Nothing is sent while there is no player, so these packets are only sent while in a
        // world.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            if (client.player == null) return;

            // The loop drains every queued press, so two presses within one tick send two packets.
            while (FIRST_SPELL_KEY.consumeClick()) {
                ClientPlayNetworking.send(new FirstSpellPacket());
            }

            while (SECOND_SPELL_KEY.consumeClick()) {
                ClientPlayNetworking.send(new SecondSpellPacket());
            }

            while (DASH_KEY.consumeClick()) {
                LocalPlayer player = client.player;
                boolean forward = client.options.keyUp.isDown();
                boolean backward = client.options.keyDown.isDown();
                boolean left = client.options.keyLeft.isDown();
                boolean right = client.options.keyRight.isDown();
                // 0 = forward, 1 = backward, 2 = left, 3 = right
                byte direction = 0;
                // The checks run in priority order, and opposite keys held together cancel out.
                // S+D gives 1, W+A gives 2, and W+S with nothing else gives 0, the same as holding
                // no key.
                if (backward && !forward) {
                    direction = 1;
                } else if (left && !right) {
                    direction = 2;
                } else if (right && !left) {
                    direction = 3;
                }
                // The current look angles go with the direction code, so the server receives the
                // facing at the moment of the press.
                ClientPlayNetworking.send(new DashPacket(direction, player.getYRot(), player.getXRot()));
            }

            // Psychic T2: while use is held, send a request at most every 200ms.
            // Payload carries whether the player is sneaking.
            //
            // IMPORTANT: skip packet send if the player is actively using an
            // item — that uses the same keyUse.
            Skill t2Skill = ClientPlayerData.get().getSkillTier2();
            if (t2Skill == Skill.PSYCHIC) {
                boolean useDown = client.options.keyUse.isDown();
                if (useDown && !client.player.isUsingItem()) {
                    long now = System.currentTimeMillis();
                    // lastPsychicClickMs starts at 0, so the first hold sends at once. If the last
                    // send was at 1000 ms, a tick at 1150 sends nothing and one at 1200 sends
                    // again.
                    if (now - lastPsychicClickMs >= 200L) {
                        lastPsychicClickMs = now;
                        boolean sneaking = client.player.isShiftKeyDown();
                        ClientPlayNetworking.send(new PsychicControlPacket(sneaking));
                    }
                }
            }
        });
    }
}
