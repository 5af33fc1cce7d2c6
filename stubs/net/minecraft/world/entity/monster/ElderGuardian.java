// Stand-in for Minecraft's ElderGuardian.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Extends Monster directly here, while Minecraft's ElderGuardian extends Guardian.
 */
public class ElderGuardian extends Monster {
	public ElderGuardian(EntityType<? extends ElderGuardian> type, Level level) { super(type, level); }
}
