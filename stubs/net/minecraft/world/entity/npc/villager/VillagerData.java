// Stand-in for Minecraft's VillagerData.
package net.minecraft.world.entity.npc.villager;

public record VillagerData(Profession profession) {
	public enum Profession { NONE, NITWIT, FARMER, LIBRARIAN }
}
