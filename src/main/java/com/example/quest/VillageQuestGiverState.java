/*
 * Persists, per level, each village's story quest giver, flags for dead givers, and per-village
 * nitwit bookkeeping. Villages are keyed by their origin written as an "x,y,z" string, which key
 * and parseKey convert to and from a BlockPos. get loads or creates the instance through the
 * level's data storage using TYPE and CODEC. Every mutator calls setDirty, so a change is written
 * with the level's saved data.
 */
package com.example.quest;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Tracks which villager in each village is that village's story quest giver,
 * keyed by village origin and stored per level.
 */
public class VillageQuestGiverState extends SavedData {

    /**
     * Village key to giver UUID, one entry per village. Nothing here stops one UUID from appearing
     * under two keys.
     */
    private final Map<String, UUID> villageGivers;
    /**
     * markDead stores only true, and isDead treats a missing entry as false.
     */
    private final Map<UUID, Boolean> deadGivers;
    private final HashSet<String> extraNitwitsSpawned;
    private final Map<String, Integer> nitwitsSpawnedCount;

    public VillageQuestGiverState() {
        this(new HashMap<>(), new HashMap<>(), new HashSet<>(), new HashMap<>());
    }

    /**
     * The maps and the set are copied, so the mutators never change what was supplied (the codec's
     * shared default set among it).
     */
    private VillageQuestGiverState(Map<String, UUID> villageGivers, Map<UUID, Boolean> deadGivers, HashSet<String> extraNitwitsSpawned, Map<String, Integer> nitwitsSpawnedCount) {
        this.villageGivers = new HashMap<>(villageGivers);
        this.deadGivers = new HashMap<>(deadGivers);
        this.extraNitwitsSpawned = new HashSet<>(extraNitwitsSpawned);
        this.nitwitsSpawnedCount = new HashMap<>(nitwitsSpawnedCount);
    }

    /**
     * deadGivers keys are written as UUID strings through this codec, while villageGivers values
     * use UUIDUtil.CODEC.
     */
    private static final Codec<UUID> UUID_STRING_CODEC =
            Codec.STRING.xmap(UUID::fromString, UUID::toString);

    /**
     * The two nitwit fields are optional, so data without them loads with empty collections; the
     * other two are required. The set is stored as a list and rebuilt into a HashSet on load.
     */
    public static final Codec<VillageQuestGiverState> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        // keyed by "x,y,z" village origin
            Codec.unboundedMap(Codec.STRING, UUIDUtil.CODEC)
                    .fieldOf("villageGivers").forGetter(s -> s.villageGivers),
            Codec.unboundedMap(UUID_STRING_CODEC, Codec.BOOL)
                    .fieldOf("deadGivers").forGetter(s -> s.deadGivers),
            Codec.STRING.listOf().xmap(HashSet::new, ArrayList::new)
                    .optionalFieldOf("extraNitwitsSpawned", new HashSet<>())
                    .forGetter(s -> s.extraNitwitsSpawned),
            Codec.unboundedMap(Codec.STRING, Codec.INT)
                    .optionalFieldOf("nitwitsSpawnedCount", new HashMap<>())
                    .forGetter(s -> s.nitwitsSpawnedCount)
    ).apply(instance, VillageQuestGiverState::new));
    public static final SavedDataType<VillageQuestGiverState> TYPE = new SavedDataType<>(
            Identifier.fromNamespaceAndPath("adventurermod", "village_quest_givers"),
            VillageQuestGiverState::new,
            CODEC,
            null
    );

    /**
     * Returns the level's stored instance, creating an empty one through the no-argument
     * constructor when none exists.
     */
    public static VillageQuestGiverState get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    public UUID getGiver(BlockPos villageOrigin) {
        return villageGivers.get(key(villageOrigin));
    }

    public void setGiver(BlockPos villageOrigin, UUID villagerUuid) {
        villageGivers.put(key(villageOrigin), villagerUuid);
        setDirty();
    }

    public boolean hasGiver(BlockPos villageOrigin) {
        return villageGivers.containsKey(key(villageOrigin));
    }

    /** Reverse lookup: which village (if any) does this villager already represent? null if none. */
    public BlockPos findVillageOriginByGiver(UUID villagerUuid) {
        // A linear scan over every village. If two villages name the same UUID, HashMap iteration
        // order decides which origin comes back.
        for (Map.Entry<String, UUID> e : villageGivers.entrySet()) {
            if (e.getValue().equals(villagerUuid)) {
                return parseKey(e.getKey());
            }
        }
        return null;
    }

    /**
     * A live view backed by villageGivers, so it follows later setGiver and replaceGiver calls.
     */
    public Collection<UUID> allGiverUuids() {
        return villageGivers.values();
    }

    /**
     * Leaves the village's entry in villageGivers unchanged; only the flag is added.
     */
    public void markDead(UUID villagerUuid) {
        deadGivers.put(villagerUuid, true);
        setDirty();
    }

    public boolean isDead(UUID villagerUuid) {
        return deadGivers.getOrDefault(villagerUuid, false);
    }

    /**
     * Swaps which UUID represents this village's story quest giver and clears
     * the old giver's dead flag.
     */
    public void replaceGiver(BlockPos villageOrigin, UUID oldGiver, UUID newGiver) {
        villageGivers.put(key(villageOrigin), newGiver);
        deadGivers.remove(oldGiver);
        setDirty();
    }

    public boolean hasSpawnedExtraNitwits(BlockPos villageOrigin) {
        return extraNitwitsSpawned.contains(key(villageOrigin));
    }

    public void markExtraNitwitsSpawned(BlockPos villageOrigin) {
        extraNitwitsSpawned.add(key(villageOrigin));
        setDirty();
    }

    public int getNitwitsSpawnedCount(BlockPos villageOrigin) {
        return nitwitsSpawnedCount.getOrDefault(key(villageOrigin), 0);
    }

    public void addNitwitsSpawnedCount(BlockPos villageOrigin, int delta) {
        // Zero or negative deltas are ignored and do not dirty the data. Otherwise the delta is
        // added, so 2 plus 3 stores 5, and a village with no entry starts from the delta.
        if (delta <= 0) return;
        nitwitsSpawnedCount.merge(key(villageOrigin), delta, Integer::sum);
        setDirty();
    }

    private static String key(BlockPos pos) {
        // Example: origin (-12, 64, 300) becomes "-12,64,300". parseKey splits on commas only, so
        // minus signs survive the round trip.
        return pos.getX() + "," + pos.getY() + "," + pos.getZ();
    }

    private static BlockPos parseKey(String key) {
        String[] parts = key.split(",");
        return new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
