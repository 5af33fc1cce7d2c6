// Stand-in for Fabric's EntityTrackingEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.fabricmc.fabric.api.event.*;

public final class EntityTrackingEvents {
	public static final Event<StartTracking> START_TRACKING = EventFactory.createArrayBacked(StartTracking.class, listeners -> (entity, player) -> {
		for (StartTracking l : listeners) l.onStartTracking(entity, player);
	});

	public interface StartTracking { void onStartTracking(Entity trackedEntity, ServerPlayer player); }
}
