// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	@Override public Item asItem() { return this; }
	public String getDescriptionId() { var id = BuiltInRegistries.ITEM.getKey(this); return "item." + id.getNamespace() + "." + id.getPath(); }
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		EquipmentSlot slot = properties.equipSlot;
		// Equips only into an empty slot, while Minecraft swaps it with the item already worn.
		if (slot != null && player.getItemBySlot(slot).isEmpty()) {
			player.setItemSlot(slot, player.getItemInHand(hand).split(1));
			return InteractionResult.SUCCESS;
		}
		if (properties.food == null) return InteractionResult.PASS;
		// Starts eating whatever the hunger level or canAlwaysEat, which Minecraft checks.
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return properties.food != null ? 32 : 0; }
	/**
	 * Only shrinks the stack; unlike Minecraft, it applies no nutrition or saturation.
	 */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { if (properties.food != null) stack.shrink(1); return stack; }
	@Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {};
		static TooltipContext of(Object level) { return EMPTY; }
	}

	public static class Properties {
		int stacksTo = 64, durability;
		FoodProperties food;
		EquipmentSlot equipSlot;
		final Map<DataComponentType<?>, Object> components = new HashMap<>();
		public Properties stacksTo(int n) { stacksTo = n; return this; }
		public Properties durability(int d) { durability = d; stacksTo = 1; return this; }
		public Properties food(FoodProperties f) { food = f; return this; }
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { equipSlot = type.getSlot(); return durability(material.durability()); }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
	}
}
