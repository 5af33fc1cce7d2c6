// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.loader.api.metadata.ModMetadata;
import java.io.*;
import java.util.regex.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private Map<String, ModContainer> mods;

	public static FabricLoader getInstance() { return INSTANCE; }

	public synchronized Optional<ModContainer> getModContainer(String id) {
		if (mods == null) mods = scan();
		return Optional.ofNullable(mods.get(id));
	}

	private static Map<String, ModContainer> scan() {
		Map<String, ModContainer> found = new HashMap<>();
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (InputStream in = url.openStream()) {
					String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					String id = field(json, "id");
					if (id != null) found.put(id, new ModContainer(new ModMetadata(id, new Version(field(json, "version")))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	private static String field(String json, String key) {
		// Takes the first string value under this key anywhere in the file, nested or not; Fabric
		// Loader parses the JSON properly.
		Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		return m.find() ? m.group(1) : null;
	}
}
