package com.example;

import net.minecraft.world.item.Item;

/**
 * Skeleton: a scythe that is held in use like a shield.
 */
public class ScytheItem extends Item {

    public ScytheItem(Item.Properties properties) {
        super(properties);
    }
}
