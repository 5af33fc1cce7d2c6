// Stand-in for Minecraft's PotionContents: the potion a bottle holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;

public record PotionContents(Holder<Potion> potion) {}
