package com.example.quest;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/**
 * Checks whether a player is currently inside the location a quest's objective asks for.
 *
 * - ENTER_NETHER only checks whether the player is in the Nether dimension.
 *
 * - FIND_STRUCTURE_NATURAL looks the target structure up via {@link Identifier#tryParse};
 * a malformed or unknown targetId just yields false.
 *
 * The structure test tries three successively broader checks: a piece at the
 * position, then the structure's overall bounding box, then a scan of nearby
 * loaded chunks for a generated start whose bounding box contains the position.
 */
public final class StructureObjectiveChecker {

    /**
     * Radius (in chunks) of the nearby-structure-start scan used by
     * {@code bruteForceFindStart}.
     */
    private static final int STRUCTURE_SEARCH_RADIUS_CHUNKS = 12;
    private StructureObjectiveChecker() {}

    /**
     * Objective types other than ENTER_NETHER and FIND_STRUCTURE_NATURAL, and any non-server
     * level, give false.
     */
    public static boolean isPlayerInside(Level level, Player player, ActiveQuest quest) {
        QuestObjectiveType type = quest.resolveObjectiveType();

        // ENTER_NETHER is checked before targetId, so it needs no target.
        if (type == QuestObjectiveType.ENTER_NETHER) {
            return level.dimension() == Level.NETHER;
        }

        if (level instanceof ServerLevel serverLevel) {
            BlockPos pos = player.blockPosition();
            String targetId = quest.resolveTargetId();
            if (targetId == null) return false;
            if (type == QuestObjectiveType.FIND_STRUCTURE_NATURAL) {
                return isInsideNaturalStructure(serverLevel, pos, targetId);
            }
            return false;
        }
        return false;
    }

    private static boolean isInsideNaturalStructure(ServerLevel level, BlockPos pos, String targetId) {
        Identifier id = Identifier.tryParse(targetId);
        if (id == null) {
            System.out.println("[adventurermod] structure objective: couldn't parse targetId '" + targetId + "'");
            return false;
        }

        // lookupOrThrow throws if the level has no structure registry at all. An unknown id only
        // gives an empty Optional.
        Optional<Structure> structure = level.registryAccess()
                .lookupOrThrow(Registries.STRUCTURE)
                .get(id).map(Holder::value);
        if (structure.isEmpty()) {
            System.out.println("[adventurermod] structure objective: '" + id + "' not found in Registries.STRUCTURE for this level — either the id is wrong for this version/datapack, or the structure was disabled/removed.");
            return false;
        }
        StructureStart pieceHit = level.structureManager().getStructureWithPieceAt(pos, structure.get());
        // The structure manager signals a miss with the INVALID_START sentinel, so it is compared
        // by identity alongside null.
        if (pieceHit != null && pieceHit != StructureStart.INVALID_START) return true;

        StructureStart boundsHit = level.structureManager().getStructureAt(pos, structure.get());
        if (boundsHit != null && boundsHit != StructureStart.INVALID_START) return true;

        StructureStart bruteHit = bruteForceFindStart(level, pos, structure.get());
        if (bruteHit != null) return true;
        System.out.println("[adventurermod] structure objective: player at " + pos + " is not inside any '" + id + "' piece, bounding box, or nearby generated start — either not actually in the structure, or the structure genuinely hasn't generated near this position.");
        return false;
    }

    /**
     * Fallback scan over loaded chunks around {@code pos} for an already-generated
     * start of the structure whose bounding box contains {@code pos}.
     */
    private static StructureStart bruteForceFindStart(ServerLevel level, BlockPos pos, Structure structure) {
        // Covers 25 by 25 chunks (radius 12 each way, plus the centre), that is 625 chunk checks
        // per call when nothing is found.
        ChunkPos center = ChunkPos.containing(pos);

        for (int dx = -STRUCTURE_SEARCH_RADIUS_CHUNKS; dx <= STRUCTURE_SEARCH_RADIUS_CHUNKS; dx++) {
            for (int dz = -STRUCTURE_SEARCH_RADIUS_CHUNKS; dz <= STRUCTURE_SEARCH_RADIUS_CHUNKS; dz++) {
                int cx = center.x() + dx;
                int cz = center.z() + dz;
                // Chunks that aren't loaded are skipped, so the scan never loads or generates
                // terrain.
                if (!level.hasChunk(cx, cz)) continue;

                ChunkAccess chunk = level.getChunk(cx, cz);

                // A chunk only holds starts whose origin is in that chunk. The bounding-box test
                // is what links a distant start to pos.
                StructureStart start = chunk.getAllStarts().get(structure);
                if (start != null && start != StructureStart.INVALID_START) {
                    if (start.getBoundingBox().isInside(pos)) {
                        return start;
                    }
                }
            }
        }
        return null;
    }
}
