// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface Codec<A> {
	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	Codec<String> STRING = of((ops, s) -> DataResult.success(ops.createString(s)), DynamicOps::getStringValue);
	Codec<Boolean> BOOL = of((ops, b) -> DataResult.success(ops.createBoolean(b)), DynamicOps::getBooleanValue);
	Codec<Integer> INT = number(Number::intValue);
	Codec<Long> LONG = number(Number::longValue);
	Codec<Float> FLOAT = number(Number::floatValue);
	Codec<Double> DOUBLE = number(Number::doubleValue);

	static <A> Codec<A> of(BiFunction<DynamicOps<Object>, A, DataResult<Object>> enc, BiFunction<DynamicOps<Object>, Object, DataResult<A>> dec) {
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return (DataResult<T>) enc.apply((DynamicOps<Object>) ops, input); }
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return dec.apply((DynamicOps<Object>) ops, input); }
		};
	}

	private static <N extends Number> Codec<N> number(Function<Number, N> cast) {
		return of((ops, n) -> DataResult.success(ops.createNumeric(n)), (ops, t) -> ops.getNumberValue(t).map(cast));
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of((ops, s) -> encodeStart(ops, from.apply(s)), (ops, t) -> parse(ops, t).map(to));
	}

	/**
	 * Stops at the first failed element and returns no partial result, whereas DataFixerUpper's
	 * list and map codecs gather every error and still return the good entries as a partial
	 * result.
	 */
	private static <T> DataResult<List<T>> all(List<DataResult<T>> results) {
		List<T> out = new ArrayList<>();
		for (DataResult<T> r : results) { if (r.isError()) return r.map(x -> null); out.add(r.getOrThrow()); }
		return DataResult.success(out);
	}

	default Codec<List<A>> listOf() {
		return of((ops, list) -> all(list.stream().map(a -> encodeStart(ops, a)).toList()).map(l -> ops.createList(l.stream())),
				(ops, t) -> ops.getStream(t).flatMap(s -> all(s.map(o -> parse(ops, o)).toList())).map(List::copyOf));
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
		return of((ops, map) -> all(map.entrySet().stream().map(e -> keyCodec.encodeStart(ops, e.getKey()).flatMap(ops::getStringValue)
						.flatMap(k -> valueCodec.encodeStart(ops, e.getValue()).map(v -> Map.entry(k, v)))).toList()).map(l -> ops.createMap(toMap(l))),
				(ops, t) -> ops.getMap(t).flatMap(m -> all(m.entrySet().stream().map(e -> keyCodec.parse(ops, ops.createString(e.getKey()))
						.flatMap(k -> valueCodec.parse(ops, e.getValue()).map(v -> Map.entry(k, v)))).toList())).map(l -> Collections.unmodifiableMap(toMap(l))));
	}

	private static <K, V> Map<K, V> toMap(List<Map.Entry<K, V>> entries) {
		Map<K, V> m = new LinkedHashMap<>();
		entries.forEach(e -> m.put(e.getKey(), e.getValue()));
		return m;
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>((ops, in) -> in.containsKey(name) ? parse(ops, in.get(name)) : DataResult.error(() -> "No key " + name + " in " + in),
				(ops, a, out) -> encodeStart(ops, a).map(t -> out.put(name, t)));
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>((ops, in) -> in.containsKey(name) ? parse(ops, in.get(name)).map(Optional::of) : DataResult.success(Optional.empty()),
				(ops, a, out) -> a.isPresent() ? encodeStart(ops, a.get()).map(t -> out.put(name, t)) : DataResult.success(out));
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}
}
