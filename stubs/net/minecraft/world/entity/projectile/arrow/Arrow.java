// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
	/**
	 * Ignores the pickup and weapon stacks, which Minecraft keeps.
	 */
	public Arrow(Level level, LivingEntity owner, ItemStack pickup, ItemStack weapon) {
		this(EntityTypes.ARROW, level);
		setOwner(owner);
		setPos(owner.getX(), owner.getEyePosition().y - 0.1, owner.getZ());
	}
}
