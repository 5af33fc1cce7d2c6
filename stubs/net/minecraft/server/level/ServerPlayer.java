// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final List<CustomPacketPayload> sentPayloads = new ArrayList<>();
	public final List<CustomPacketPayload> receivedPayloads = new ArrayList<>();
	public final List<Component> messages = new ArrayList<>();
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	public ServerPlayer(MinecraftServer server, ServerLevel level, UUID id, String name) { super(EntityTypes.PLAYER, level, name); this.server = server; setUUID(id); }
	@Override public ServerLevel level() { return (ServerLevel) super.level(); }
	public PlayerAdvancements getAdvancements() { return advancements; }
	public void sendSystemMessage(Component m) { messages.add(m); }
	@Override public void displayClientMessage(Component m, boolean overlay) { messages.add(m); }

	public void attack(Entity target) {
		if (AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, null) == InteractionResult.PASS)
			target.hurtServer(level(), damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
	public InteractionResult useItem(InteractionHand hand) {
		InteractionResult r = UseItemCallback.EVENT.invoker().interact(this, level(), hand);
		ItemStack s = getItemInHand(hand);
		return r != InteractionResult.PASS || getCooldowns().isOnCooldown(s) ? r : s.getItem().use(level(), this, hand);
	}
	public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
		InteractionResult r = UseBlockCallback.EVENT.invoker().interact(this, level(), hand, hit);
		if (r != InteractionResult.PASS) return r;
		ItemStack s = getItemInHand(hand);
		// Only the held item's useOn runs, while Minecraft first gives the clicked block its own
		// interaction.
		return s.isEmpty() ? r : s.getItem().useOn(new UseOnContext(this, hand, hit));
	}
	public InteractionResult interactOn(Entity e, InteractionHand hand) {
		InteractionResult r = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, e, null);
		return r != InteractionResult.PASS ? r : e.interact(this, hand);
	}
}
