// Stand-in for Fabric's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.client.Minecraft;
import net.fabricmc.fabric.api.event.*;

public final class ClientTickEvents {
	public static final Event<EndTick> END_CLIENT_TICK = EventFactory.createArrayBacked(EndTick.class, ls -> c -> { for (EndTick l : ls) l.onEndTick(c); });

	public interface EndTick { void onEndTick(Minecraft client); }
}
