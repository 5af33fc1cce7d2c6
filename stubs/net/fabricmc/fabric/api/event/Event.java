// Stand-in for Fabric's Event.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public final class Event<T> {
	private final Function<T[], T> invokerFactory;
	private T[] handlers;
	private T invoker;

	Event(T[] empty, Function<T[], T> invokerFactory) {
		this.invokerFactory = invokerFactory;
		this.handlers = empty;
		this.invoker = invokerFactory.apply(empty);
	}

	/**
	 * There are no named phases here, unlike Fabric's Event, which can also register listeners by
	 * phase.
	 */
	public synchronized void register(T listener) {
		if (listener == null) throw new NullPointerException("Tried to register a null listener!");
		handlers = Arrays.copyOf(handlers, handlers.length + 1);
		handlers[handlers.length - 1] = listener;
		invoker = invokerFactory.apply(handlers);
	}

	public T invoker() { return invoker; }
}
