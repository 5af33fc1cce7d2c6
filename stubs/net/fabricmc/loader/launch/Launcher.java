// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader.launch;

import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.fabricmc.api.*;
import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class Launcher {
	/**
	 * Unlike Fabric Loader, which hands control to the game, this runs the mod's main then client
	 * entrypoints, wipes run/world and plays two 60-tick sessions with one fixed player.
	 */
	public static void main(String[] args) throws Exception {
		String json = new String(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		for (Object o : entrypoints(json, "main")) ((ModInitializer) o).onInitialize();
		for (Object o : entrypoints(json, "client")) ((ClientModInitializer) o).onInitializeClient();
		Path world = Path.of("run", "world");
		if (Files.exists(world)) try (var s = Files.walk(world)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
		MinecraftServer server = new MinecraftServer(world);
		UUID id = UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8));
		for (int session = 1; session <= 2; session++) {
			ServerPlayer player = server.getPlayerList().connect(id, "Player");
			Minecraft client = Minecraft.start(server, player);
			for (int t = 0; t < 60; t++) { server.tickServer(); client.tick(); }
			player = server.getPlayerList().getPlayer(id);
			if (session == 2) server.stop(); else server.getPlayerList().disconnect(player);
			Minecraft.stop();
			System.out.println("== session " + session + ": " + server.getTickCount() + " server ticks");
			player.messages.forEach(m -> System.out.println("message: " + m.getString()));
			player.sentPayloads.forEach(p -> System.out.println("payload " + p.type().id() + ": " + p));
			player.connection.sent.forEach(p -> System.out.println("packet: " + p));
		}
	}

	private static List<Object> entrypoints(String json, String name) throws Exception {
		List<Object> out = new ArrayList<>();
		Matcher list = Pattern.compile("\"" + name + "\"\\s*:\\s*\\[(.*?)]", Pattern.DOTALL).matcher(json);
		if (!list.find()) return out;
		Matcher s = Pattern.compile("\"([\\w.$]+)\"").matcher(list.group(1));
		while (s.find()) if (s.group(1).contains(".")) out.add(Class.forName(s.group(1)).getConstructor().newInstance());
		return out;
	}
}
