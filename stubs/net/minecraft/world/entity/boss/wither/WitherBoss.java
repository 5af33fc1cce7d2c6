// Stand-in for Minecraft's WitherBoss.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.monster.*;
/**
 * Unlike Minecraft's WitherBoss, this stub does not implement RangedAttackMob.
 */
public class WitherBoss extends Monster {
	public WitherBoss(EntityType<? extends WitherBoss> type, Level level) { super(type, level); }
}
