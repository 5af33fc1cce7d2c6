// Stand-in for Fabric's UseBlockCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface UseBlockCallback {
	Event<UseBlockCallback> EVENT = EventFactory.createArrayBacked(UseBlockCallback.class, ls -> (p, w, h, r) -> {
		for (UseBlockCallback l : ls) { InteractionResult r0 = l.interact(p, w, h, r); if (r0 != InteractionResult.PASS) return r0; }
		return InteractionResult.PASS;
	});
	InteractionResult interact(Player player, Level world, InteractionHand hand, BlockHitResult hitResult);
}
