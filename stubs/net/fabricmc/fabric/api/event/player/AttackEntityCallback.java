// Stand-in for Fabric's AttackEntityCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface AttackEntityCallback {
	Event<AttackEntityCallback> EVENT = EventFactory.createArrayBacked(AttackEntityCallback.class, ls -> (p, w, h, e, r) -> {
		for (AttackEntityCallback l : ls) { InteractionResult r0 = l.interact(p, w, h, e, r); if (r0 != InteractionResult.PASS) return r0; }
		return InteractionResult.PASS;
	});
	InteractionResult interact(Player player, Level world, InteractionHand hand, Entity entity, EntityHitResult hitResult);
}
