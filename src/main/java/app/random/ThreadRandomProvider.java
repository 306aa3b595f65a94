/*
 * Supplies a Random held by a Storage.
 */
package app.random;

import local.Storage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/** A random provider backed by a {@link Storage}. */
public final class ThreadRandomProvider extends RandomProvider {
	public final Storage storage = new Storage(12);

	@Override
	public Random getRandom() {
		// The stored value must be non-null, or checkNotNullExpressionValue throws, before it is
		// cast to Random.
		Object value = storage.get();
		Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
		return (Random) value;
	}
}
