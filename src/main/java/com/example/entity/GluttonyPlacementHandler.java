/*
 * Moves a Gluttony between the world and a player. Sneak-using it with an empty hand saves its NBT
 * into the CARRIED_GLUTTONY attachment and removes the entity. Sneak-using a block respawns it
 * from that NBT on top. Both paths send GluttonyCarrySyncPacket so the client learns the new
 * carried state.
 */
package com.example.entity;

import com.example.ModAttachments;
import com.example.network.GluttonyCarrySyncPacket;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;

/**
 * Sneak + use: on a Gluttony with an empty hand carries it, on a block puts it back on top.
 */
public class GluttonyPlacementHandler {

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            // Only one Gluttony is carried at a time. A player who already has the attachment gets
            // PASS, as does the client side, where player is not a ServerPlayer.
            if (!(entity instanceof GluttonyEntity) || !(player instanceof ServerPlayer sp) || !sp.isShiftKeyDown()
                    || !sp.getItemInHand(hand).isEmpty() || sp.hasAttached(ModAttachments.CARRIED_GLUTTONY)) {
                return InteractionResult.PASS;
            }
            // Saved before discard, so the entity's saved data travels in the tag. The type id is
            // omitted because placement always creates a GLUTTONY.
            CompoundTag tag = entity.saveWithoutId(new CompoundTag());
            entity.discard();
            sp.setAttached(ModAttachments.CARRIED_GLUTTONY, tag);
            GluttonyCarrySyncPacket.sendTo(sp, tag);
            return InteractionResult.SUCCESS;
        });
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            CompoundTag tag = player.getAttached(ModAttachments.CARRIED_GLUTTONY);
            if (!(player instanceof ServerPlayer sp) || !sp.isShiftKeyDown() || tag == null) {
                return InteractionResult.PASS;
            }
            // Places into the block above the one clicked, centred on x and z. Clicking (3, 64, 7)
            // places it at (3.5, 65, 7.5).
            BlockPos on = hit.getBlockPos().above();
            GluttonyEntity g = ModEntityTypes.GLUTTONY.create(world, EntitySpawnReason.TRIGGERED);
            // load runs before setPos, so the new spot overwrites the position stored in the tag.
            g.load(tag);
            g.setPos(on.getX() + 0.5, on.getY(), on.getZ() + 0.5);
            world.addFreshEntity(g);
            sp.removeAttached(ModAttachments.CARRIED_GLUTTONY);
            // A null tag tells the client that nothing is carried any more.
            GluttonyCarrySyncPacket.sendTo(sp, null);
            return InteractionResult.SUCCESS;
        });
    }
}
