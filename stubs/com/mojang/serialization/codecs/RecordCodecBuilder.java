// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import java.util.List;
import com.mojang.serialization.*;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return builder.apply(new Instance<>()).codec.codec();
	}

	private static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> ctor) {
		return new RecordCodecBuilder<>(new MapCodec<>((ops, in) -> {
			Object[] values = new Object[fields.size()];
			for (int i = 0; i < values.length; i++) {
				DataResult<?> r = fields.get(i).codec.reader.read(ops, in);
				// Decoding stops at the first failing field, whereas DataFixerUpper joins the
				// messages of all failing fields.
				if (r.isError()) return r.map(x -> null);
				values[i] = r.getOrThrow();
			}
			return DataResult.success(ctor.apply(values));
		}, (ops, o, out) -> {
			for (RecordCodecBuilder<O, ?> f : fields) {
				RecordCodecBuilder<O, Object> field = (RecordCodecBuilder<O, Object>) f;
				DataResult<?> r = field.codec.writer.write(ops, field.getter.apply(o), out);
				if (r.isError()) return r;
			}
			return DataResult.success(out);
		}), Function.identity());
	}

	public static final class Instance<O> {
		/**
		 * Only a four-field group exists here; DataFixerUpper offers groups of one to sixteen
		 * fields.
		 */
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(List.of(a, b, c, d)); }
	}

	public record P4<O, A, B, C, D>(List<RecordCodecBuilder<O, ?>> f) {
		public RecordCodecBuilder<O, O> apply(Instance<O> i, Function4<A, B, C, D, O> fn) { return build(f, v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }
	}
}
