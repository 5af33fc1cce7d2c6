package com.example;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

/** A crystarite item used on a grindstone becomes 4 magic crystal pieces. */
public class GrindstoneRecyclingHandler {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            if (world.isClientSide() || !world.getBlockState(hit.getBlockPos()).is(Blocks.GRINDSTONE)
                    || !BuiltInRegistries.ITEM.getKey(player.getItemInHand(hand).getItem()).getPath().startsWith("crystarite_")) return InteractionResult.PASS;
            player.setItemInHand(hand, new ItemStack(ModItems.MAGIC_CRYSTAL_PIECE, 4));
            return InteractionResult.SUCCESS;
        });
    }
}
