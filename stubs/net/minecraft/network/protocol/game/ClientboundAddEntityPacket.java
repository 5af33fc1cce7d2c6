// Stand-in for Minecraft's ClientboundAddEntityPacket.
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/**
 * Keeps only the id, UUID, position and data, while Minecraft's packet also carries the entity
 * type, rotation and motion.
 */
public record ClientboundAddEntityPacket(int getId, UUID getUUID, BlockPos pos, int getData) implements Packet<Object> {
	public ClientboundAddEntityPacket(Entity entity, int data, BlockPos pos) { this(entity.getId(), entity.getUUID(), pos, data); }
}
