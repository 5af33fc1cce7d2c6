// Stand-in for Fabric's PlayerLookup: a player tracks an entity in its level within 160 blocks.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public final class PlayerLookup {
	public static Collection<ServerPlayer> tracking(Entity e) {
		return ((ServerLevel) e.level()).players().stream().filter(p -> p != e && p.distanceTo(e) <= 160).toList();
	}
}
