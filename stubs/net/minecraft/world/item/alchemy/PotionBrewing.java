// Stand-in for Minecraft's PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.fabricmc.fabric.api.registry.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import static net.minecraft.core.component.DataComponents.POTION_CONTENTS;

public class PotionBrewing {
	private final Map<List<Object>, Holder<Potion>> mixes = new HashMap<>();
	public static PotionBrewing bootstrap() { PotionBrewing p = new PotionBrewing(); FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(p.new Builder()); return p; }
	/**
	 * Handles only potion-to-potion mixes keyed by ingredient item; Minecraft also converts
	 * containers, such as into splash bottles.
	 */
	public ItemStack mix(ItemStack ingredient, ItemStack bottle) {
		PotionContents c = bottle.get(POTION_CONTENTS);
		Holder<Potion> out = c == null ? null : mixes.get(List.of(c.potion(), ingredient.getItem()));
		if (out == null) return bottle;
		ItemStack s = bottle.copy();
		s.set(POTION_CONTENTS, new PotionContents(out));
		return s;
	}
	public class Builder { public void addMix(Holder<Potion> in, Item ingredient, Holder<Potion> out) { mixes.put(List.of(in, ingredient), out); } }
}
