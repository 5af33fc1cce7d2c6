// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Entity implements AttachmentTarget {
	public enum RemovalReason { KILLED, DISCARDED, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
	private static int nextId;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private final List<Entity> passengers = new ArrayList<>();
	private final SynchedEntityData data = new SynchedEntityData(this);
	protected final Random random = new Random();
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 motion = Vec3.ZERO;
	public boolean hurtMarked;
	private boolean noGravity, shift;
	private int fire;
	private Entity vehicle;
	private RemovalReason removed;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID u) { uuid = u; }
	public int getId() { return id; }
	public Random getRandom() { return random; }
	public SynchedEntityData getEntityData() { return data; }
	public DamageSources damageSources() { return level.damageSources(); }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getY(double f) { return y + getBbHeight() * f; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public boolean teleportTo(ServerLevel to, double x, double y, double z, Set<?> relative, float yRot, float xRot, boolean resetCamera) {
		setPos(x, y, z); this.yRot = yRot; this.xRot = xRot;
		// This keeps the same object and moves it into the other level; Minecraft recreates a
		// non-player entity as a new instance there, so held references would point at a removed
		// copy.
		if (to != level) { stopRiding(); level.removeEntity(this, RemovalReason.CHANGED_DIMENSION); level = to; to.addFreshEntity(this); }
		return true;
	}
	public float getYRot() { return yRot; }
	public void setYRot(float r) { yRot = r; }
	public float getXRot() { return xRot; }
	public void setXRot(float r) { xRot = r; }
	public Vec3 getViewVector(float partial) {
		double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
		return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}
	public Vec3 getLookAngle() { return getViewVector(1); }
	public Vec3 getEyePosition() { return new Vec3(x, getY(0.85), z); }
	public float getScale() { return 1; }
	public float getBbWidth() { return type.getWidth() * getScale(); }
	public float getBbHeight() { return type.getHeight() * getScale(); }
	public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }
	public float distanceTo(Entity e) { return (float) position().distanceTo(e.position()); }
	public Vec3 getDeltaMovement() { return motion; }
	public void setDeltaMovement(Vec3 v) { motion = v; }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	public boolean isShiftKeyDown() { return shift; }
	public void setShiftKeyDown(boolean b) { shift = b; }
	public boolean isUnderWater() { return level.getBlockState(BlockPos.containing(x, getY(0.85), z)).is(Blocks.WATER); }
	public int getRemainingFireTicks() { return fire; }
	public void setRemainingFireTicks(int t) { fire = t; }
	public Component getName() { return Component.translatable(type.getDescriptionId()); }
	public Component getDisplayName() { return getName(); }
	public boolean isPickable() { return false; }
	public boolean startRiding(Entity v, boolean force, boolean sendEvent) {
		if (v == this || v == vehicle || v.isRemoved() || isRemoved()) return false;
		// The rider is ticked at once so it snaps onto the vehicle; Minecraft does not tick here
		// and also checks whether the vehicle accepts the passenger.
		stopRiding(); vehicle = v; v.passengers.add(this); tick();
		return true;
	}
	public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
	public Entity getVehicle() { return vehicle; }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public void remove(RemovalReason r) {
		if (removed != null) return;
		removed = r; stopRiding(); getPassengers().forEach(Entity::stopRiding);
		level.removeEntity(this, r);
	}
	public boolean isRemoved() { return removed != null; }
	public boolean isAlive() { return !isRemoved(); }
	public final boolean hurt(DamageSource s, float amount) { return level instanceof ServerLevel l && hurtServer(l, s, amount); }
	public boolean hurtServer(ServerLevel level, DamageSource s, float amount) { return false; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void tick() {
		// Fire only counts down here; Minecraft's entity tick also deals burn damage while fire
		// ticks remain.
		if (fire > 0) fire--;
		if (vehicle != null) setPos(vehicle.x, vehicle.getY(1), vehicle.z);
	}
	public CompoundTag saveWithoutId(CompoundTag t) {
		// This is its own tag layout, with the UUID as a string and separate X, Y, Z doubles;
		// Minecraft writes an int-array UUID and a Pos list, so these tags don't match its saves.
		t.putString("UUID", uuid.toString()); t.putDouble("X", x); t.putDouble("Y", y); t.putDouble("Z", z); t.putFloat("YRot", yRot); t.putFloat("XRot", xRot);
		addAdditionalSaveData(t);
		AttachmentTarget.writeAttachments(this, t);
		return t;
	}
	public void load(CompoundTag t) {
		t.getString("UUID").ifPresent(s -> uuid = UUID.fromString(s));
		setPos(t.getDoubleOr("X", 0), t.getDoubleOr("Y", 0), t.getDoubleOr("Z", 0)); yRot = t.getFloatOr("YRot", 0); xRot = t.getFloatOr("XRot", 0);
		readAdditionalSaveData(t);
		AttachmentTarget.readAttachments(this, t);
	}
	protected void addAdditionalSaveData(CompoundTag t) {}
	protected void readAdditionalSaveData(CompoundTag t) {}
	@Override public String toString() { return type + "#" + id + position(); }
}
