// Stand-in for Fabric's FabricDefaultAttributeRegistry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public final class FabricDefaultAttributeRegistry {
	public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();
	public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) { register(type, builder.build()); }
	public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier s) { DEFAULTS.put(type, s); }
}
