// Stand-in for Minecraft's StructureStart.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;

public record StructureStart(Structure getStructure, BoundingBox getBoundingBox, List<BoundingBox> pieces) {
	public static final StructureStart INVALID_START = new StructureStart(null, null, List.of());
}
