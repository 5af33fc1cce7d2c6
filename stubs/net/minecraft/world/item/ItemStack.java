// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import static net.minecraft.core.component.DataComponents.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	public static final Codec<ItemStack> OPTIONAL_CODEC = CompoundTag.CODEC.xmap(ItemStack::fromTag, ItemStack::toTag);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((b, s) -> b.writeNbt(s.toTag()), b -> fromTag(b.readNbt()));
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count, damage;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item i) { return getItem() == i; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int c) { count = c; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public ItemStack split(int n) { ItemStack s = copy(); s.count = Math.min(n, getCount()); shrink(s.count); return s; }
	public ItemStack copy() { if (isEmpty()) return EMPTY; ItemStack s = new ItemStack(item, count); s.damage = damage; s.components.putAll(components); return s; }
	/**
	 * Read from the item's properties, while Minecraft reads the stack's max_stack_size component,
	 * so a component set here does not change it.
	 */
	public int getMaxStackSize() { return item.properties.stacksTo; }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int d) { damage = Math.max(0, Math.min(d, item.properties.durability)); }
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> t) { return (T) (components.containsKey(t) ? components.get(t) : isEmpty() ? null : item.properties.components.get(t)); }
	public <T> T getOrDefault(DataComponentType<T> t, T def) { T v = get(t); return v != null ? v : def; }
	public boolean has(DataComponentType<?> t) { return get(t) != null; }
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> t, T v) { return (T) components.put(t, v); }
	public void enchant(Holder<Enchantment> e, int level) { ItemEnchantments o = getOrDefault(ENCHANTMENTS, ItemEnchantments.EMPTY); set(ENCHANTMENTS, o.withLevel(e, Math.max(level, o.getLevel(e)))); }
	public Component getHoverName() { return has(CUSTOM_NAME) ? get(CUSTOM_NAME) : Component.translatable(getItem().getDescriptionId()); }
	/**
	 * Lists only the name and the attribute modifiers, always under the main-hand heading, while
	 * Minecraft groups modifiers by slot.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> l = new ArrayList<>(List.of(getHoverName()));
		List<ItemAttributeModifiers.Entry> mods = getOrDefault(ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers();
		if (mods.isEmpty() || getOrDefault(TOOLTIP_DISPLAY, TooltipDisplay.DEFAULT).hiddenComponents().contains(ATTRIBUTE_MODIFIERS)) return l;
		l.add(Component.translatable("item.modifiers.mainhand"));
		for (var e : mods) l.add(Component.literal(" " + ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(e.modifier().amount()) + " ")
				.append(Component.translatable("attribute.name." + BuiltInRegistries.ATTRIBUTE.getKey(e.attribute().value()).getPath())));
		return l;
	}
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.damage == b.damage && a.components.equals(b.components); }
	/**
	 * The saved layout differs from Minecraft's: damage, custom data and enchantments are
	 * top-level keys, not entries under components.
	 */
	private CompoundTag toTag() {
		CompoundTag t = new CompoundTag(), en = new CompoundTag();
		if (isEmpty()) return t;
		t.putString("id", item.toString()); t.putInt("count", count); t.putInt("damage", damage);
		if (components.get(CUSTOM_DATA) instanceof CustomData d) t.put("custom_data", d.copyTag());
		getOrDefault(ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet().forEach(e -> en.putInt(((Holder.Reference<Enchantment>) e.getKey()).key().identifier().toString(), e.getIntValue()));
		if (!en.isEmpty()) t.put("enchantments", en);
		return t;
	}
	private static ItemStack fromTag(CompoundTag t) {
		if (t == null || !t.contains("id")) return EMPTY;
		ItemStack s = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(t.getStringOr("id", ""))), t.getIntOr("count", 1));
		s.damage = t.getIntOr("damage", 0);
		t.getCompound("custom_data").ifPresent(c -> s.set(CUSTOM_DATA, CustomData.of(c)));
		CompoundTag en = t.getCompoundOrEmpty("enchantments");
		for (String k : en.keySet()) s.enchant(BuiltInRegistries.ENCHANTMENT.get(Identifier.parse(k)).orElseThrow(), en.getIntOr(k, 1));
		return s;
	}
	@Override public String toString() { return getCount() + " " + getItem(); }
}
