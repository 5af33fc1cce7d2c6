package com.example.client;

/**
 * Skeleton: the 2x9 extra-slots panel beside the inventory screen.
 */
public class ExtraSlotsPanel {

    public static boolean isOverPanel(double x, double y) {
        return false;
    }

    public static void mouseClicked(double x, double y, int button, boolean shift) {
    }
}
