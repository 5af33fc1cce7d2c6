// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
	public DamageSource generic() { return new DamageSource("generic", null, null); }
	/**
	 * The msgId is always "explosion" here; Minecraft switches to the player-explosion damage type
	 * when both entities are given.
	 */
	public DamageSource explosion(Entity direct, Entity cause) { return new DamageSource("explosion", direct, cause); }
	public DamageSource playerAttack(Player p) { return new DamageSource("player", p, p); }
	public DamageSource mobAttack(LivingEntity m) { return new DamageSource("mob", m, m); }
	public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
}
