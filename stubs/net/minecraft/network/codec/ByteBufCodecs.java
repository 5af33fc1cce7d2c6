// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import java.util.*;

public final class ByteBufCodecs {
	public static final StreamCodec<FriendlyByteBuf, Boolean> BOOL = StreamCodec.of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
	public static final StreamCodec<FriendlyByteBuf, Byte> BYTE = StreamCodec.of((buf, b) -> buf.writeByte(b), FriendlyByteBuf::readByte);
	public static final StreamCodec<FriendlyByteBuf, Integer> INT = StreamCodec.of(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);
	public static final StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
	public static final StreamCodec<FriendlyByteBuf, Long> LONG = StreamCodec.of(FriendlyByteBuf::writeLong, FriendlyByteBuf::readLong);
	public static final StreamCodec<FriendlyByteBuf, Float> FLOAT = StreamCodec.of(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
	public static final StreamCodec<FriendlyByteBuf, Double> DOUBLE = StreamCodec.of(FriendlyByteBuf::writeDouble, FriendlyByteBuf::readDouble);
	public static final StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);
	public static final StreamCodec<FriendlyByteBuf, CompoundTag> COMPOUND_TAG = StreamCodec.of(FriendlyByteBuf::writeNbt, buf -> {
		CompoundTag tag = buf.readNbt();
		if (tag == null) throw new IllegalStateException("Expected non-null compound tag");
		return tag;
	});

	public static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return codec -> StreamCodec.of((buf, list) -> {
			buf.writeVarInt(list.size());
			for (V v : list) codec.encode(buf, v);
		}, buf -> {
			// The count is read with no upper bound and used as the initial capacity, unlike
			// Minecraft, which rejects counts over a maximum and caps that capacity.
			int n = buf.readVarInt();
			List<V> list = new ArrayList<>(n);
			for (int i = 0; i < n; i++) list.add(codec.decode(buf));
			return list;
		});
	}
}
