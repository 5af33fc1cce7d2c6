// Stand-in for Minecraft's ClientboundRemoveEntitiesPacket: tells a client to forget entities.
package net.minecraft.network.protocol.game;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.network.protocol.Packet;

public record ClientboundRemoveEntitiesPacket(IntList getEntityIds) implements Packet<Object> {
    public ClientboundRemoveEntitiesPacket(int... ids) { this(new IntArrayList(ids)); }
}
