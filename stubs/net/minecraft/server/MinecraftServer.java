// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.commands.Commands;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.level.storage.loot.*;

public class MinecraftServer {
	private final Path worldPath;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();
	private final Commands commands = new Commands(Commands.CommandSelection.ALL);
	private final PotionBrewing potionBrewing = PotionBrewing.bootstrap();
	private int tickCount;

	static {
		Objects.requireNonNull(EntityTypes.PLAYER); Objects.requireNonNull(Enchantments.FLAME);
		for (String n : List.of("village_plains", "village_desert", "village_taiga", "pillager_outpost", "desert_pyramid", "stronghold", "fortress"))
			Registry.register(BuiltInRegistries.STRUCTURE, Identifier.withDefaultNamespace(n), new Structure());
	}
	public MinecraftServer() { this(Path.of("run", "world")); }
	public MinecraftServer(Path worldPath) {
		this.worldPath = worldPath;
		// Only the overworld and the nether exist here, while Minecraft also creates the end and
		// any data pack dimensions.
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, worldPath.resolve("data")));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, worldPath.resolve("DIM-1/data")));
		for (EntityType<?> t : BuiltInRegistries.ENTITY_TYPE) {
			LootTable.Builder b = LootTable.lootTable();
			// Only entity loot tables are built, from an empty builder with MODIFY alone, while
			// Minecraft loads every table from data packs on reload.
			LootTableEvents.MODIFY.invoker().modifyLootTable(t.getDefaultLootTable(), b, LootTableSource.VANILLA, registryAccess());
			lootTables.put(t.getDefaultLootTable(), b.build());
		}
	}
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
	public PlayerList getPlayerList() { return playerList; }
	public int getTickCount() { return tickCount; }
	public Path getWorldPath(LevelResource r) { return worldPath.resolve(r.id()).normalize(); }
	public RegistryAccess registryAccess() { return RegistryAccess.ALL; }
	public Commands getCommands() { return commands; }
	public PotionBrewing potionBrewing() { return potionBrewing; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.getOrDefault(key, LootTable.EMPTY); }
	/**
	 * Queued tasks run only at the end of tickServer, after the end-tick event, while Minecraft
	 * also runs them between ticks.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void tickServer() {
		tickCount++;
		levels.values().forEach(Level::tick);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
		for (Runnable r; (r = tasks.poll()) != null; ) r.run();
	}
	public void saveAll() {
		for (ServerLevel l : levels.values()) l.getDataStorage().saveAndJoin();
		for (var p : playerList.getPlayers()) playerList.save(p);
	}
	public void stop() {
		playerList.getPlayers().forEach(playerList::disconnect);
		saveAll();
	}
}
