/*
 * Draws a grid of extra slots left of the player inventory screen from the client-side state, and
 * maps mouse points on that grid to slot indices. Clicks are sent to the server as
 * ExtraSlotsClickPacket. Rendering and hit-testing share the SLOT, COLS, ROWS and OFFSET geometry,
 * so changing one constant moves both together.
 */
package com.example.client;

import com.example.network.ExtraSlotsClickPacket;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.item.ItemStack;

/**
 * The extra slots: 2 columns of 9 slots left of the inventory screen, drawn after the screen.
 */
public class ExtraSlotsPanel {

    /**
     * OFFSET is 2 * 18 + 4 = 40, so the panel starts 40 pixels left of the screen's leftPos and
     * leaves a 4-pixel gap.
     */
    private static final int SLOT = 18, COLS = 2, ROWS = 9, OFFSET = COLS * SLOT + 4;

    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof InventoryScreen inv) ScreenEvents.afterRender(inv).register((s, g, mx, my, delta) -> {
                if (!ExtraSlotsClientState.hasIncreasedCapacity()) return;
                List<ItemStack> items = ExtraSlotsClientState.getItems();
                for (int i = 0; i < COLS * ROWS; i++) {
                    // Slots fill row by row. Slot 3 is column 1, row 1, so x = leftPos - 40 + 18
                    // and y = topPos + 18.
                    int x = inv.leftPos - OFFSET + i % COLS * SLOT, y = inv.topPos + i / COLS * SLOT;
                    // Each cell is 17 pixels square, leaving a 1-pixel gutter, and the item is
                    // drawn 1 pixel in.
                    g.fill(x, y, x + SLOT - 1, y + SLOT - 1, 0xFF8B8B8B);
                    if (i < items.size()) g.renderItem(items.get(i), x + 1, y + 1);
                }
            });
        });
    }

    /** The slot under the point on the open inventory screen, or -1. */
    private static int slotAt(double x, double y) {
        if (!(Minecraft.getInstance().screen instanceof InventoryScreen inv)) return -1;
        double col = (x - inv.leftPos + OFFSET) / SLOT, row = (y - inv.topPos) / SLOT;
        // Example: x = leftPos - 30 and y = topPos + 40 give col 0.56 and row 2.2, so slot 2 * 2 +
        // 0 = 4. Points right of the panel give col of 2 or more, and so -1.
        return col < 0 || col >= COLS || row < 0 || row >= ROWS ? -1 : (int) row * COLS + (int) col;
    }

    public static boolean isOverPanel(double x, double y) {
        return slotAt(x, y) >= 0;
    }

    public static void mouseClicked(double x, double y, int button, boolean shift) {
        int slot = slotAt(x, y);
        // Clicks outside the panel send nothing; the server side performs the swap.
        if (slot >= 0) ClientPlayNetworking.send(new ExtraSlotsClickPacket(slot, button, shift));
    }
}
