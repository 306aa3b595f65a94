/*
 * Lazily filters a TransformingSequence. With the null-check predicate and sendWhen false, only
 * non-null items pass. Each iterator() call starts a fresh FilteringIterator.
 */
package app.sequence;

import java.util.Iterator;

import functions.MenuItemAction;

public final class FilteringSequence implements ValueSequence {

    public final ValueSequence source;

    public final MenuItemAction predicate;

    // Items are kept when the predicate returns this value
    public final boolean sendWhen;

    public FilteringSequence(TransformingSequence transformingSequence) {
        NullCheckPredicate predicate = NullCheckPredicate.INSTANCE;
        this.source = transformingSequence;
        this.sendWhen = false;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
