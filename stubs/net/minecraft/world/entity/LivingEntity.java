// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	public float yHeadRot, yBodyRot;
	private InteractionHand usedHand;
	private int useItemRemaining;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = FabricDefaultAttributeRegistry.DEFAULTS.get(type);
		if (s == null) s = (this instanceof Player ? Player.createAttributes() : this instanceof Enemy ? Monster.createMonsterAttributes() : Mob.createMobAttributes()).build();
		s.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
		health = getMaxHealth();
	}
	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.SCALE).add(Attributes.FALL_DAMAGE_MULTIPLIER);
	}
	public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.get(a); }
	public double getAttributeValue(Holder<Attribute> a) { AttributeInstance i = attributes.get(a); return i == null ? 0 : i.getValue(); }
	@Override public float getScale() { return attributes.containsKey(Attributes.SCALE) ? (float) getAttributeValue(Attributes.SCALE) : 1; }
	public float getHealth() { return health; }
	public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isBaby() { return false; }
	@Override public boolean isAlive() { return !isRemoved() && !dead && health > 0; }
	@Override public boolean isPickable() { return !isRemoved(); }

	@Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
		// This stub has no invulnerability window, armor toughness, absorption or enchantment
		// protection, unlike Minecraft, so rapid hits each deal full reduced damage.
		float armor = (float) getAttributeValue(Attributes.ARMOR), taken = amount * (1 - Math.min(20, Math.max(armor / 5, armor - amount / 2)) / 25);
		MobEffectInstance res = effects.get(MobEffects.RESISTANCE);
		if (res != null) taken *= Math.max(0, 0.8f - 0.2f * res.getAmplifier());
		health = Math.max(0, health - taken);
		if (health <= 0) {
			if (ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, taken)) die(source);
			else health = Math.max(health, 1);
		}
		if (isAlive()) ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, taken, false);
		return true;
	}
	public void die(DamageSource source) {
		if (dead) return;
		dead = true;
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		if (level() instanceof ServerLevel sl) dropAllDeathLoot(sl, source);
		// A non-player is removed at once here; Minecraft keeps the body for a death animation of
		// about 20 ticks before removing it.
		if (!(this instanceof Player)) remove(RemovalReason.KILLED);
	}
	protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {}

	public boolean addEffect(MobEffectInstance e) {
		MobEffectInstance o = effects.get(e.getEffect());
		// A weaker but longer effect is simply rejected here; Minecraft keeps it as a hidden
		// effect and restores it when the stronger one ends.
		if (o != null && (o.getAmplifier() > e.getAmplifier() || o.getAmplifier() == e.getAmplifier() && o.getDuration() >= e.getDuration())) return false;
		effects.put(e.getEffect(), e);
		return true;
	}
	public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e); }
	public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e); }
	public boolean removeEffect(Holder<MobEffect> e) { return effects.remove(e) != null; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	private static EquipmentSlot slot(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemInHand(InteractionHand h) { return getItemBySlot(slot(h)); }
	public void setItemInHand(InteractionHand h, ItemStack s) { setItemSlot(slot(h), s); }

	public void startUsingItem(InteractionHand hand) {
		ItemStack s = getItemInHand(hand);
		if (!s.isEmpty() && usedHand == null) { usedHand = hand; useItemRemaining = s.getItem().getUseDuration(s, this); }
	}
	public boolean isUsingItem() { return usedHand != null; }
	public void stopUsingItem() { usedHand = null; }

	@Override public void tick() {
		super.tick();
		if (!(level() instanceof ServerLevel sl)) return;
		for (MobEffectInstance e : List.copyOf(effects.values())) if (!e.tick(sl, this)) effects.remove(e.getEffect());
		if (usedHand != null && --useItemRemaining <= 0) {
			InteractionHand h = usedHand; usedHand = null;
			setItemInHand(h, getItemInHand(h).getItem().finishUsingItem(getItemInHand(h), level(), this));
		}
	}
	@Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
	@Override protected void readAdditionalSaveData(CompoundTag tag) { health = tag.getFloatOr("Health", health); }
}
