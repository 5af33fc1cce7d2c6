package com.example;

import com.example.network.*;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;

/** Grimoire N: used up, it flashes tier-N skills on the hotbar for 2 s, then grants the last one. */
public class GrimoireRollAnimator {

    private static final Random RANDOM = new Random();
    /** Player to {tier, start tick} of the roll in progress. */
    private static final Map<UUID, int[]> ROLLS = new ConcurrentHashMap<>();

    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            int tier = List.of(ModItems.FIRST_GRIMOIRE, ModItems.SECOND_GRIMOIRE, ModItems.THIRD_GRIMOIRE, ModItems.FOURTH_GRIMOIRE,
                    ModItems.FIFTH_GRIMOIRE).indexOf(player.getItemInHand(hand).getItem()) + 1;
            if (tier == 0 || !(player instanceof ServerPlayer sp) || ROLLS.containsKey(sp.getUUID())) return InteractionResult.PASS;
            player.getItemInHand(hand).shrink(1);
            ROLLS.put(sp.getUUID(), new int[] {tier, sp.level().getServer().getTickCount()});
            return InteractionResult.SUCCESS;
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> ROLLS.forEach((uuid, roll) -> {
            ServerPlayer player = server.getPlayerList().getPlayer(uuid);
            int t = server.getTickCount() - roll[1];
            if (t >= 40) ROLLS.remove(uuid);
            if (player == null || t % 4 != 0) return;
            List<Skill> pool = Arrays.stream(Skill.values()).filter(s -> s.grimTier == roll[0]).toList();
            Skill skill = pool.get(RANDOM.nextInt(pool.size()));
            ServerPlayNetworking.send(player, new ModHudTextPayload(skill.displayName, t < 40 ? 5 : 60));
            if (t < 40) return;
            PlayerData data = PlayerDataManager.get(player);
            data.setSkillTier(roll[0], skill);
            SkillApplier.apply(player, data);
            ServerPlayNetworking.send(player, SyncPlayerDataPacket.of(data, server.registryAccess()));
        }));
    }
}
