// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.*;

public class ChunkAccess {
	private final Map<Structure, StructureStart> starts = new HashMap<>();
	/**
	 * Returns the live map; Minecraft returns an unmodifiable view of it.
	 */
	public Map<Structure, StructureStart> getAllStarts() { return starts; }
}
