// Stand-in for Minecraft's PotionContents.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;

public record PotionContents(Holder<Potion> potion) {}
