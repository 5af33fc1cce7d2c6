// Stand-in for Fabric's AttachmentType.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public record AttachmentType<A>(Identifier identifier, Codec<A> persistenceCodec, StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec) {
	public boolean isPersistent() { return persistenceCodec != null; }

	/** Stand-in sync: the value goes through its codec, so codec faults show. */
	void syncCheck(A value) {
		if (syncCodec == null) return;
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(RegistryAccess.ALL);
		syncCodec.encode(buf, value);
		syncCodec.decode(buf);
	}
}
