// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
	private final R value;
	private final Supplier<String> error;

	private DataResult(R value, Supplier<String> error) { this.value = value; this.error = error; }

	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	/**
	 * Errors here never carry a partial value, so resultOrPartial gives empty after any error;
	 * DataFixerUpper errors may hold one.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

	public boolean isError() { return error != null; }
	public Optional<R> result() { return Optional.ofNullable(value); }
	public Optional<R> resultOrPartial(Consumer<String> onError) { if (error != null) onError.accept(error.get()); return result(); }
	public R getOrThrow() { if (error != null) throw new IllegalStateException(error.get()); return value; }
	public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return error != null ? error(error) : success(f.apply(value)); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return error != null ? error(error) : f.apply(value); }
}
