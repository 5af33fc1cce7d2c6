// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import org.slf4j.LoggerFactory;

public class CommandSourceStack {
	private final ServerPlayer player;

	public CommandSourceStack(ServerPlayer player) { this.player = player; }

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}

	/**
	 * broadcastToOps is ignored here, while the game also informs operators when it is true.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { send(message.get()); }
	public void sendFailure(Component message) { send(Component.empty().append(message).withStyle(ChatFormatting.RED)); }

	private void send(Component message) {
		if (player != null) player.sendSystemMessage(message);
		else LoggerFactory.getLogger("Server").info(message.getString());
	}
}
