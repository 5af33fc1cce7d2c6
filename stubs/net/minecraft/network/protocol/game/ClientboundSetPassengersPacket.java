// Stand-in for Minecraft's ClientboundSetPassengersPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ClientboundSetPassengersPacket(int getVehicle, int[] getPassengers) implements Packet<Object> {
	public ClientboundSetPassengersPacket(Entity vehicle) { this(vehicle.getId(), vehicle.getPassengers().stream().mapToInt(Entity::getId).toArray()); }
}
