/*
 * get keeps calling the supplier until it returns non-null, so a supplier that returns null runs
 * again on every get.
 */
package dev.nova.client.utils.pattern;

import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * A value built by its supplier on the first get, then kept.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class Singleton<T> {
	private final Supplier<T> supplier;
	private T value;

	public static <T> Singleton<T> create(Supplier<T> supplier) {
		return new Singleton<>(supplier);
	}

	public T get() {
		if (value == null)
			value = supplier.get();
		return value;
	}
}
