// Stand-in for Fabric's EntityModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class EntityModelLayerRegistry {
	private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> PROVIDERS = new HashMap<>();

	public interface TexturedLayerDefinitionProvider { LayerDefinition createModelData(); }

	public static void registerModelLayer(ModelLayerLocation at, TexturedLayerDefinitionProvider provider) {
		if (PROVIDERS.putIfAbsent(at, provider) != null) throw new IllegalArgumentException("Model layer registered twice: " + at);
	}

	/**
	 * Fabric lacks this lookup; each call builds the layer afresh, throwing for unregistered ones.
	 */
	public static LayerDefinition definition(ModelLayerLocation at) {
		TexturedLayerDefinitionProvider p = PROVIDERS.get(at);
		if (p == null) throw new IllegalArgumentException("No model for layer " + at);
		return p.createModelData();
	}
}
