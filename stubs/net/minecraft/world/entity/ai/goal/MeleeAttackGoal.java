// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MeleeAttackGoal extends Goal {
	private final Mob mob;
	private int cooldown;
	/**
	 * Speed and followUnseen are ignored, and the mob never paths toward its target.
	 */
	public MeleeAttackGoal(Mob mob, double speed, boolean followUnseen) { this.mob = mob; }
	@Override public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	@Override public void tick() {
		LivingEntity t = mob.getTarget();
		if (--cooldown <= 0 && mob.distanceTo(t) <= 2) { cooldown = 20; t.hurt(mob.damageSources().mobAttack(mob), (float) mob.getAttributeValue(Attributes.ATTACK_DAMAGE)); }
	}
}
