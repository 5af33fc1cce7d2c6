// Stand-in for Minecraft's EnderDragon.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.monster.*;
public class EnderDragon extends Mob implements Enemy {
	public EnderDragon(EntityType<? extends EnderDragon> type, Level level) { super(type, level); }
}
