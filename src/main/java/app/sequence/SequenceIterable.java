/*
 * Adapts a TextSequence to Iterable for for-each loops; each iterator() call delegates to the
 * sequence.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

import text.TextSequence;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {

    public final ValueSequence sequence;

    public SequenceIterable(TextSequence textSequence) {
        this.sequence = textSequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
