// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class ServerAdvancementManager {
	private static final Pattern KEY = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\{\\s*\"trigger\"");
	private final Map<Identifier, Optional<AdvancementHolder>> loaded = new HashMap<>();
	public AdvancementHolder get(Identifier id) {
		return loaded.computeIfAbsent(id, i -> {
			// Reads the classpath file lazily on first lookup, while Minecraft loads all
			// advancements from data packs on reload.
			try (InputStream in = getClass().getResourceAsStream("/data/" + i.getNamespace() + "/advancement/" + i.getPath() + ".json")) {
				if (in == null) return Optional.empty();
				Set<String> criteria = new HashSet<>();
				for (Matcher m = KEY.matcher(new String(in.readAllBytes())); m.find(); ) criteria.add(m.group(1));
				return Optional.of(new AdvancementHolder(i, criteria));
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}).orElse(null);
	}
}
