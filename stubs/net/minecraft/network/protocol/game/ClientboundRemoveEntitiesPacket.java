// Stand-in for Minecraft's ClientboundRemoveEntitiesPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import it.unimi.dsi.fastutil.ints.*;

public record ClientboundRemoveEntitiesPacket(IntList getEntityIds) implements Packet<Object> {
	public ClientboundRemoveEntitiesPacket(int... ids) { this(new IntArrayList(ids)); }
}
