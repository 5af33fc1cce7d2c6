// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile.arrow;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Entity {
	private double baseDamage = 2;
	private boolean inGround;
	private Entity owner;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity e) { owner = e; }
	public void setBaseDamage(double d) { baseDamage = d; }
	public boolean isInGround() { return inGround; }
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) { setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity)); }
	@Override public void tick() {
		super.tick();
		if (inGround || !(level() instanceof ServerLevel l)) return;
		Vec3 a = position(), v = getDeltaMovement(), b = a.add(v);
		LivingEntity hit = l.getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(v).inflate(1), e -> e != owner && e.getBoundingBox().inflate(0.3).clip(a, b).isPresent())
				.stream().min(Comparator.comparingDouble(e -> e.position().distanceToSqr(a))).orElse(null);
		if (hit != null) { onHitEntity(new EntityHitResult(hit)); return; }
		setPos(b.x, b.y, b.z);
		if (!l.getBlockState(BlockPos.containing(b.x, b.y, b.z)).isAir() || b.y < -64) { inGround = true; setDeltaMovement(Vec3.ZERO); }
		else if (!isNoGravity()) setDeltaMovement(v.add(0, -0.05, 0));
	}
	protected void onHitEntity(EntityHitResult r) {
		if (getRemainingFireTicks() > 0) r.getEntity().setRemainingFireTicks(100);
		r.getEntity().hurt(damageSources().arrow(this, owner), (float) Math.ceil(getDeltaMovement().length() * baseDamage));
		// The arrow is always discarded on a hit here; in Minecraft, an arrow whose damage is
		// refused bounces off.
		discard();
	}
}
