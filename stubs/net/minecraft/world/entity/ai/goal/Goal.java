// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

/**
 * There are no control flags here, so goals never block each other.
 */
public abstract class Goal {
	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void tick() {}
	public void stop() {}
}
