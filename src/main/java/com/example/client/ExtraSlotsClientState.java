package com.example.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * The client's view of the extra slots: whether the panel is on, and the synced items.
 */
public class ExtraSlotsClientState {

    private static boolean hasIncreasedCapacity;
    private static List<ItemStack> items = new ArrayList<>();

    public static void setHasIncreasedCapacity(boolean has) {
        hasIncreasedCapacity = has;
    }

    public static boolean hasIncreasedCapacity() {
        return hasIncreasedCapacity;
    }

    public static void setItems(List<ItemStack> newItems) {
        items = newItems;
    }

    public static List<ItemStack> getItems() {
        return items;
    }
}
