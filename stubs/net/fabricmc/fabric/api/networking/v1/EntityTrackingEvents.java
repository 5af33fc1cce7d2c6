// Stand-in for Fabric's EntityTrackingEvents (fired by the stand-in server when a player starts seeing an entity).
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public final class EntityTrackingEvents {
    public static final Event<StartTracking> START_TRACKING = EventFactory.createArrayBacked(StartTracking.class, listeners -> (entity, player) -> {
        for (StartTracking l : listeners) l.onStartTracking(entity, player);
    });

    private EntityTrackingEvents() {}

    public interface StartTracking { void onStartTracking(Entity trackedEntity, ServerPlayer player); }
}
