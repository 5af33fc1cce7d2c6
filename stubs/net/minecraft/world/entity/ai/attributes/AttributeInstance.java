// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double base;
	public AttributeInstance(Holder<Attribute> attribute, double base) { this.attribute = attribute; this.base = base; }
	public double getBaseValue() { return base; }
	public double getValue() {
		double v = base;
		for (AttributeModifier m : modifiers.values()) if (m.operation() == ADD_VALUE) v += m.amount();
		double r = v;
		for (AttributeModifier m : modifiers.values()) if (m.operation() == ADD_MULTIPLIED_BASE) r += v * m.amount();
		for (AttributeModifier m : modifiers.values()) if (m.operation() == ADD_MULTIPLIED_TOTAL) r *= 1 + m.amount();
		return attribute.value().sanitizeValue(r);
	}
	public void addTransientModifier(AttributeModifier m) {
		if (modifiers.putIfAbsent(m.id(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}
	/**
	 * This is the same as a transient modifier here; Minecraft also records permanent modifiers so
	 * they are saved with the entity.
	 */
	public void addPermanentModifier(AttributeModifier m) { addTransientModifier(m); }
	public boolean removeModifier(Identifier id) { return modifiers.remove(id) != null; }
	public boolean hasModifier(Identifier id) { return modifiers.containsKey(id); }
}
