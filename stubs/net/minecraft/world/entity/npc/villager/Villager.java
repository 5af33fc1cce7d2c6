// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Extends Mob directly, not AbstractVillager as in Minecraft.
 */
public class Villager extends Mob {
	private VillagerData data = new VillagerData(VillagerData.Profession.NONE);
	private boolean baby;
	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
	public VillagerData getVillagerData() { return data; }
	@Override public boolean isBaby() { return baby; }
	public void setBaby(boolean b) { baby = b; }
}
