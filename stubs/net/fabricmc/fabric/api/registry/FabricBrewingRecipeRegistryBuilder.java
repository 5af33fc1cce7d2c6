// Stand-in for Fabric's FabricBrewingRecipeRegistryBuilder.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.item.alchemy.*;

public interface FabricBrewingRecipeRegistryBuilder {
	Event<BuildCallback> BUILD = EventFactory.createArrayBacked(BuildCallback.class, ls -> b -> { for (BuildCallback l : ls) l.build(b); });
	interface BuildCallback { void build(PotionBrewing.Builder builder); }
}
