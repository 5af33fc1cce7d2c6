// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	private final EnumMap<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity target;

	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }
	protected void registerGoals() {}
	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity t) { target = t; }
	public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	@Override public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }

	@Override public void tick() {
		super.tick();
		if (level() instanceof ServerLevel && isAlive()) { targetSelector.tick(); goalSelector.tick(); }
	}
	@Override protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
		for (ItemStack s : level.getServer().getLootTable(getType().getDefaultLootTable()).getRandomItems(random))
			Containers.dropItemStack(level, getX(), getY(), getZ(), s);
		// Equipment drops on any death here; Minecraft requires a recent player hit unless the
		// chance is above 1, and damages the dropped item.
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (random.nextFloat() < dropChances.getOrDefault(slot, 0.085f)) Containers.dropItemStack(level, getX(), getY(), getZ(), getItemBySlot(slot));
	}
}
