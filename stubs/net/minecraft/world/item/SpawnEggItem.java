// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	public SpawnEggItem(EntityType<?> type, Properties properties) { super(properties); this.type = type; }
	@Override public InteractionResult useOn(UseOnContext context) {
		if (context.getLevel().isClientSide()) return InteractionResult.PASS;
		Entity e = type.create(context.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
		// Ignores the clicked face, spawners and creative mode, which Minecraft handles.
		BlockPos pos = context.getClickedPos().above();
		e.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		context.getLevel().addFreshEntity(e);
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
