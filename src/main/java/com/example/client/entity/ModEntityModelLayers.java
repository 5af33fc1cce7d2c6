/*
 * Declares model layer locations for the Minotaur and the Gluttony under the adventurermod
 * namespace and registers a box definition for each. The entity renderers and the back layer bake
 * these same locations.
 */
package com.example.client.entity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.Identifier;

/**
 * One model layer per mod entity: a box of the entity's size.
 */
public class ModEntityModelLayers {

    public static final ModelLayerLocation MINOTAUR = layer("minotaur");
    public static final ModelLayerLocation GLUTTONY = layer("gluttony");

    public static void registerModelLayers() {
        EntityModelLayerRegistry.registerModelLayer(MINOTAUR, () -> new LayerDefinition(-.6f, 0, -.6f, 1.2f, 2.6f, 1.2f));
        EntityModelLayerRegistry.registerModelLayer(GLUTTONY, () -> new LayerDefinition(-.45f, 0, -.45f, .9f, .7f, .9f));
    }

    /**
     * Every location uses the "main" layer name with the entity name as its path, e.g.
     * adventurermod:minotaur.
     */
    private static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(Identifier.fromNamespaceAndPath("adventurermod", name), "main");
    }
}
