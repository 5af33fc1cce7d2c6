// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * The registry access is dropped in this stub, while Minecraft's class keeps it.
	 */
	public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {}
}
