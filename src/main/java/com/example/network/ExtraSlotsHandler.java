package com.example.network;

import com.example.PlayerData;
import com.example.PlayerDataManager;
import com.example.Skill;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/**
 * Server side of the extra slots (Increased Capacity): clicks from the panel and the slot sync.
 */
public class ExtraSlotsHandler {

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ExtraSlotsClickPacket.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            context.server().execute(() -> click(player, payload.slot(), payload.shift()));
        });
    }

    /** Swaps the slot with the carried stack; shift moves it to the inventory, or the held item in. */
    private static void click(ServerPlayer player, int slot, boolean shift) {
        PlayerData data = PlayerDataManager.get(player);
        SimpleContainer slots = data.extraSlots;
        if (data.getSkillTier1() != Skill.INCREASED_CAPACITY || slot < 0 || slot >= slots.getContainerSize()) return;
        ItemStack stack = slots.getItem(slot);
        if (!shift) {
            slots.setItem(slot, player.containerMenu.getCarried());
            player.containerMenu.setCarried(stack);
        } else if (!stack.isEmpty()) {
            player.getInventory().add(stack); // what does not fit stays in the slot
        } else {
            int held = player.getInventory().getSelectedSlot();
            slots.setItem(slot, player.getInventory().getItem(held));
            player.getInventory().setItem(held, ItemStack.EMPTY);
        }
        ServerPlayNetworking.send(player, new CarriedItemSyncPacket(player.containerMenu.getCarried()));
        sendSync(player);
    }

    public static void sendSync(ServerPlayer player) {
        List<ItemStack> items = new ArrayList<>();
        SimpleContainer slots = PlayerDataManager.get(player).extraSlots;
        for (int i = 0; i < slots.getContainerSize(); i++) items.add(slots.getItem(i));
        ServerPlayNetworking.send(player, new ExtraSlotsSyncPacket(items));
    }
}
