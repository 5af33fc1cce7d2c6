// Stand-in for Minecraft's UUIDUtil.
package net.minecraft.core;

import java.util.UUID;
import java.util.stream.IntStream;
import com.mojang.serialization.*;

public final class UUIDUtil {
	public static final Codec<UUID> CODEC = Codec.of((ops, u) -> DataResult.success(ops.createIntList(IntStream.of(
			(int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(),
			(int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits()))),
			(ops, t) -> ops.getIntStream(t).flatMap(s -> {
				int[] a = s.toArray();
				if (a.length != 4) return DataResult.error(() -> "Input is not a list of 4 ints");
				return DataResult.success(new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL));
			}));
}
