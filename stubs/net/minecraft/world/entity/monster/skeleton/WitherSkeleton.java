// Stand-in for Minecraft's WitherSkeleton.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.monster.*;
/**
 * Extends Monster directly, while Minecraft's WitherSkeleton extends AbstractSkeleton.
 */
public class WitherSkeleton extends Monster {
	public WitherSkeleton(EntityType<? extends WitherSkeleton> type, Level level) { super(type, level); }
}
