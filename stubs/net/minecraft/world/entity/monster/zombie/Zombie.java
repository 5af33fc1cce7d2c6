// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Zombie extends Monster {
	private int inWaterTime;
	public Zombie(Level level) { super(EntityTypes.ZOMBIE, level); }
	protected boolean isSunSensitive() { return true; }
	protected boolean convertsInWater() { return true; }
	public boolean isUnderWaterConverting() { return inWaterTime >= 600; }
	@Override public void tick() {
		super.tick();
		if (!isAlive()) return;
		// Unlike Minecraft, this ignores sky exposure, brightness and rain when it sets daytime
		// fire.
		if (isSunSensitive() && level().isDay() && getItemBySlot(EquipmentSlot.HEAD).isEmpty()) setRemainingFireTicks(160);
		inWaterTime = convertsInWater() && isUnderWater() ? inWaterTime + 1 : 0;
	}
}
