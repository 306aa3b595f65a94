/*
 * Singleton sequence returned for a null seed. Each iterator() call hands back the same shared
 * NoElementsIterator instance.
 */
package app.sequence;

import java.util.Iterator;

import collections.NoElementsIterator;

public final class EmptySequence implements ValueSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
