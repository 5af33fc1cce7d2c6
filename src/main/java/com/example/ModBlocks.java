package com.example;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** The mana well (once a second, +5 mana to players within 4 blocks) and the magic blaze torch. */
public class ModBlocks {

    public static final Block MANA_WELL = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("adventurermod", "mana_well"), new ManaWell());
    public static final Block MAGIC_BLAZE_TORCH = Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("adventurermod", "magic_blaze_torch"),
            new Block(BlockBehaviour.Properties.of().noCollision().lightLevel(s -> 15)));

    public static void initialize() {
    }

    private static class ManaWell extends Block implements EntityBlock {

        ManaWell() {
            super(BlockBehaviour.Properties.of());
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new BlockEntity(ModBlockEntities.MANA_WELL, pos, state);
        }

        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
            return (l, pos, s, entity) -> {
                Vec3 c = Vec3.atCenterOf(pos);
                if (l.getGameTime() % 20 == 0)
                    for (ServerPlayer p : l.getEntitiesOfClass(ServerPlayer.class, AABB.ofSize(c, 8, 8, 8), q -> q.position().distanceTo(c) <= 4))
                        ModMobEffects.restoreMana(p, 5);
            };
        }
    }
}
