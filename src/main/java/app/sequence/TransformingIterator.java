/*
 * Maps source items one at a time through the sequence's transform, without caching results.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class TransformingIterator implements Iterator, ReadOnlyMarker {

    public final TransformingSequence sequence;

    public final Iterator iterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        this.iterator = ((ValueSequence) transformingSequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        // Delegates to the source, so the output always has exactly as many items as the source.
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs on each next call, once per source item.
        return this.sequence.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
