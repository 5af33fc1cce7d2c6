// Stand-in for Fabric's AttachmentTarget.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.*;
import net.minecraft.resources.Identifier;
import org.slf4j.LoggerFactory;
import net.minecraft.nbt.*;

@SuppressWarnings("unchecked")
public interface AttachmentTarget {
	/**
	 * Values live in one shared map keyed by the target object, so targets that are equal under
	 * equals share attachments; Fabric keeps them on each target itself.
	 */
	Map<AttachmentTarget, Map<AttachmentType<?>, Object>> STORE = Collections.synchronizedMap(new WeakHashMap<>());

	private Map<AttachmentType<?>, Object> attachments() { return STORE.computeIfAbsent(this, t -> new HashMap<>()); }

	default <A> A getAttached(AttachmentType<A> type) { return (A) attachments().get(type); }
	default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) { A v = getAttached(type); return v != null ? v : defaultValue; }
	default <A> A removeAttached(AttachmentType<A> type) { return (A) attachments().remove(type); }
	default boolean hasAttached(AttachmentType<?> type) { return attachments().containsKey(type); }

	default <A> A setAttached(AttachmentType<A> type, A value) {
		if (value == null) return removeAttached(type);
		type.syncCheck(value);
		return (A) attachments().put(type, value);
	}

	/** Stand-in save: each persistent attachment, encoded with its codec, under "fabric:attachments". */
	static void writeAttachments(AttachmentTarget target, CompoundTag tag) {
		CompoundTag out = new CompoundTag();
		target.attachments().forEach((type, value) -> {
			if (type.isPersistent()) out.put(type.identifier().toString(), ((AttachmentType<Object>) type).persistenceCodec().encodeStart(NbtOps.INSTANCE, value).getOrThrow());
		});
		if (!out.isEmpty()) tag.put("fabric:attachments", out);
	}

	/** Stand-in load: unknown or bad entries are skipped. */
	static void readAttachments(AttachmentTarget target, CompoundTag tag) {
		CompoundTag in = tag.getCompoundOrEmpty("fabric:attachments");
		for (String key : in.keySet()) {
			AttachmentType<Object> type = (AttachmentType<Object>) AttachmentRegistry.TYPES.get(Identifier.parse(key));
			if (type == null || !type.isPersistent()) LoggerFactory.getLogger("fabric-data-attachment").warn("Unknown attachment type {}", key);
			else type.persistenceCodec().parse(NbtOps.INSTANCE, in.get(key))
					.resultOrPartial(e -> LoggerFactory.getLogger("fabric-data-attachment").warn("Couldn't load attachment {}: {}", key, e))
					.ifPresent(value -> target.attachments().put(type, value));
		}
	}
}
