// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	/**
	 * The scaled GUI size is fixed here, while the real client derives it from the window size and
	 * GUI scale.
	 */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public record Frame(GuiGraphics gui, Map<Entity, List<ModelPart.Box>> boxes) {}

	public final Options options = new Options();
	public final Font font = new Font();
	public final ClientLevel level;
	public final LocalPlayer player;
	public Screen screen;
	private final MinecraftServer server;
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private Map<EntityType<?>, EntityRenderer<?>> renderers;

	private Minecraft(MinecraftServer server, ServerPlayer serverPlayer) {
		this.server = server;
		level = new ClientLevel(server, serverPlayer);
		player = new LocalPlayer(level, serverPlayer);
	}

	public static Minecraft getInstance() { return instance; }
	/** Stand-in factory: a client connected as the player, given what the server sent it at login. */
	public static Minecraft start(MinecraftServer server, ServerPlayer player) {
		instance = new Minecraft(server, player);
		player.sentPayloads.forEach(p -> ClientPlayNetworking.receive(instance, PayloadTypeRegistry.clientboundPlay().roundTrip(p)));
		return instance;
	}
	public static void stop() { instance = null; }
	public MinecraftServer getSingleplayerServer() { return server; }
	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		player.syncFromServer(options.keyShift.isDown());
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	public void setScreen(Screen screen) {
		// The old screen gets no removed() call here, unlike vanilla's setScreen, which calls it
		// before switching.
		this.screen = screen;
		if (screen == null) return;
		screen.init(this, GUI_WIDTH, GUI_HEIGHT);
		ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, GUI_WIDTH, GUI_HEIGHT);
	}

	/** Stand-in input: false if no screen or a listener consumed the click. */
	public boolean clickMouse(double x, double y, int button, int modifiers) {
		MouseButtonEvent e = new MouseButtonEvent(x, y, button, modifiers);
		if (screen == null || !ScreenMouseEvents.allowMouseClick(screen).invoker().allowMouseClick(screen, e)) return false;
		screen.mouseClicked(e, false);
		return true;
	}

	/** Stand-in frame: entities, HUD, then the screen's afterRender. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Frame renderFrame() {
		if (renderers == null) buildRenderers();
		Map<Entity, List<ModelPart.Box>> boxes = new LinkedHashMap<>();
		for (Entity e : level.entitiesForRendering()) {
			EntityRenderer r = renderers.get(e instanceof Player ? EntityTypes.PLAYER : e.getType());
			if (r == null) continue;
			PoseStack pose = new PoseStack();
			pose.translate(e.getX(), e.getY(), e.getZ());
			r.render(e, pose);
			boxes.put(e, pose.drawn);
		}
		GuiGraphics g = new GuiGraphics();
		// HUD elements get a null DeltaTracker here, unlike the game, which passes its real
		// tracker.
		HudElementRegistry.render(g, null);
		if (screen != null) ScreenEvents.afterRender(screen).invoker().afterRender(screen, g, 0, 0, 0f);
		return new Frame(g, boxes);
	}

	private void buildRenderers() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		renderers = new HashMap<>();
		EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		renderers.put(EntityTypes.PLAYER, new AvatarRenderer<>(context));
		renderers.forEach((type, r) -> {
			if (r instanceof LivingEntityRenderer<?> l) LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(type, l, l.layers::add, context);
		});
	}
}
