// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Path dir;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();
	public DimensionDataStorage(Path dir) { this.dir = dir; }
	private Path file(SavedDataType<?> t) { return dir.resolve(t.id().getNamespace() + "_" + t.id().getPath() + ".dat"); }
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, t -> {
			try {
				if (!Files.exists(file(t))) return t.constructor().get();
				// The data tag is parsed with no data-version upgrade, whereas Minecraft first
				// runs the type's data fixer.
				return type.codec().parse(NbtOps.INSTANCE, NbtIo.readCompressed(file(t), NbtAccounter.unlimitedHeap()).get("data")).getOrThrow();
			} catch (IOException e) { throw new UncheckedIOException(e); }
		});
	}
	@SuppressWarnings("unchecked")
	public void saveAndJoin() {
		// Each dirty entry is written synchronously here, without the DataVersion tag Minecraft
		// adds to the file.
		for (var e : cache.entrySet()) if (e.getValue().isDirty()) try {
			CompoundTag tag = new CompoundTag();
			tag.put("data", ((SavedDataType<SavedData>) e.getKey()).codec().encodeStart(NbtOps.INSTANCE, e.getValue()).getOrThrow());
			Files.createDirectories(dir);
			NbtIo.writeCompressed(tag, file(e.getKey()));
			e.getValue().setDirty(false);
		} catch (IOException x) { throw new UncheckedIOException(x); }
	}
}
