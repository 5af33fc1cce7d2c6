// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.text.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());
	/**
	 * Uses the default locale's symbols, while Minecraft fixes them to Locale.ROOT, so the decimal
	 * separator can differ.
	 */
	public static final DecimalFormat ATTRIBUTE_MODIFIER_FORMAT = new DecimalFormat("#.##");
	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}
	public ItemAttributeModifiers withModifierAdded(Holder<Attribute> a, AttributeModifier m, EquipmentSlotGroup slot) {
		List<Entry> l = new ArrayList<>(modifiers);
		l.removeIf(e -> e.attribute == a && e.modifier.id().equals(m.id()));
		l.add(new Entry(a, m, slot));
		return new ItemAttributeModifiers(List.copyOf(l));
	}
}
