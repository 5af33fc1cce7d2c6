// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.ChatFormatting;
import java.io.*;
import java.util.regex.*;

public class MutableComponent implements Component {
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static String language = "en_us";
	private final String text, key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

	/**
	 * The formats are ignored and no style is kept, while Minecraft's withStyle applies them to
	 * the component's style.
	 */
	public MutableComponent withStyle(ChatFormatting... formats) { return this; }
	public MutableComponent append(Component c) { siblings.add(c); return this; }
	/**
	 * Gives the resolved text, while Minecraft's toString prints a debug form of the contents,
	 * style and siblings.
	 */
	@Override public String toString() { return getString(); }
	/** The client's language, read over en_us. */
	public static void setLanguage(String code) { synchronized (LANG) { language = code; LANG.clear(); LOADED.clear(); } }

	@Override public String getString() {
		StringBuilder b = new StringBuilder(text != null ? text : translate());
		for (Component c : siblings) b.append(c.getString());
		return b.toString();
	}

	private String translate() {
		String template;
		synchronized (LANG) {
			for (String ns : ("minecraft." + key).split("\\.")) if (LOADED.add(ns)) { load(ns, "en_us"); load(ns, language); }
			template = LANG.getOrDefault(key, key);
		}
		Object[] a = Arrays.stream(args).map(o -> o instanceof Component c ? c.getString() : o).toArray();
		try { return String.format(template, a); } catch (IllegalFormatException e) { return template; }
	}

	private static void load(String ns, String code) {
		try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + ns + "/lang/" + code + ".json")) {
			if (in == null) return;
			Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find()) LANG.put(unescape(m.group(1)), unescape(m.group(2)));
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	private static String unescape(String s) { return s.replace("\\n", "\n").replace("\\\"", "\"").replace("\\\\", "\\"); }
}
