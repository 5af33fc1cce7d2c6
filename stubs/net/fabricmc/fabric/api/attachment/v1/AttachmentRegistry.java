// Stand-in for Fabric's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import java.util.*;

public final class AttachmentRegistry {
	static final Map<Identifier, AttachmentType<?>> TYPES = new HashMap<>();

	public static <A> Builder<A> builder() { return new Builder<>(); }

	public static final class Builder<A> {
		private Codec<A> codec;
		private StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec;

		public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }

		/**
		 * The predicate is ignored here; Fabric uses it to choose which players receive the synced
		 * value.
		 */
		public Builder<A> syncWith(StreamCodec<? super RegistryFriendlyByteBuf, A> codec, AttachmentSyncPredicate predicate) { syncCodec = codec; return this; }

		public AttachmentType<A> buildAndRegister(Identifier id) {
			AttachmentType<A> type = new AttachmentType<>(id, codec, syncCodec);
			if (TYPES.putIfAbsent(id, type) != null) throw new IllegalArgumentException("Attachment type " + id + " is already registered");
			return type;
		}
	}
}
