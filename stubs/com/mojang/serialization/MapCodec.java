// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import java.util.*;

public final class MapCodec<A> {
	/**
	 * Fields are read from and written to a plain string-keyed map here, not DataFixerUpper's
	 * MapLike and RecordBuilder.
	 */
	public interface Reader<A> { DataResult<A> read(DynamicOps<Object> ops, Map<String, Object> in); }
	public interface Writer<A> { DataResult<?> write(DynamicOps<Object> ops, A value, Map<String, Object> out); }

	public final Reader<A> reader;
	public final Writer<A> writer;

	public MapCodec(Reader<A> reader, Writer<A> writer) { this.reader = reader; this.writer = writer; }

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new MapCodec<>((ops, in) -> reader.read(ops, in).map(to), (ops, s, out) -> writer.write(ops, from.apply(s), out));
	}

	public Codec<A> codec() {
		return Codec.of((ops, a) -> {
			Map<String, Object> out = new LinkedHashMap<>();
			return writer.write(ops, a, out).map(x -> ops.createMap(out));
		}, (ops, t) -> ops.getMap(t).flatMap(m -> reader.read(ops, m)));
	}
}
