// Stand-in for Minecraft's StructureManager.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.*;

public class StructureManager {
	/**
	 * Starts come only from this public list that callers fill, whereas Minecraft finds them
	 * through the chunks' structure references.
	 */
	public final List<StructureStart> starts = new ArrayList<>();
	public StructureStart getStructureWithPieceAt(BlockPos pos, Structure s) { return find(s, st -> st.pieces().stream().anyMatch(b -> b.isInside(pos))); }
	public StructureStart getStructureAt(BlockPos pos, Structure s) { return find(s, st -> st.getBoundingBox().isInside(pos)); }
	private StructureStart find(Structure s, Predicate<StructureStart> p) { return starts.stream().filter(st -> st.getStructure() == s && p.test(st)).findFirst().orElse(StructureStart.INVALID_START); }
}
