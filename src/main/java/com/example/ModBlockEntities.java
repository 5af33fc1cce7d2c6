package com.example;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.*;

/** The mana well's block entity type; ModBlocks' mana well ticks it. */
public class ModBlockEntities {

    public static final BlockEntityType<BlockEntity> MANA_WELL = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("adventurermod", "mana_well"),
            new BlockEntityType<>((pos, state) -> new BlockEntity(ModBlockEntities.MANA_WELL, pos, state), Set.of(ModBlocks.MANA_WELL)));

    public static void initialize() {
    }
}
