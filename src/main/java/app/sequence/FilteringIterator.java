/*
 * Lazy look-ahead iterator with two modes. Mode 0, built from a FilteringSequence, skips items
 * until the predicate result equals sendWhen. Mode 1, built from a TransformingSequence, yields
 * items until the first one for which transform returns false, then stops for good. hasNext and
 * next both fetch only when nextState is -1. A successful next resets nextState to -1, so repeated
 * hasNext calls never consume extra source items.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    // 0 filters by predicate, 1 takes items while the predicate holds
    public final int mode;

    public Object nextItem;

    public final ValueSequence sequence;

    public final Iterator iterator;

    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int nextState;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.mode = 0;
        this.sequence = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
        this.nextState = -1;
    }

    public FilteringIterator(TransformingSequence transformingSequence) {
        this.mode = 1;
        this.sequence = transformingSequence;
        this.iterator = ((ValueSequence) transformingSequence.source).iterator();
        this.nextState = -1;
    }

    /**
     * Scans forward and consumes non-matching items. With the null-check predicate and sendWhen
     * false, the source a, null, b yields a then b.
     */
    public final void findNextMatch() {
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                this.nextState = 0;
                return;
            }
            Object next = it.next();
            if (((Boolean) ((FilteringSequence) this.sequence).predicate.invoke(next)).booleanValue() == ((FilteringSequence) this.sequence).sendWhen) {
                this.nextItem = next;
                this.nextState = 1;
                return;
            }
        }
    }

    /**
     * Reads only one item per call. For transform x < 3 over 1, 2, 5, 1 it yields 1 and 2,
     * consumes 5 and sets state 0. The trailing 1 is never read, because state 0 is never
     * recomputed.
     */
    public final void takeNext() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((TransformingSequence) this.sequence).transform.invoke(next)).booleanValue()) {
                this.nextState = 1;
                this.nextItem = next;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        boolean hasItem;
        switch (this.mode) {
            case 0:
                if (this.nextState == -1) {
                    findNextMatch();
                }
                if (this.nextState == 1) {
                    hasItem = true;
                } else {
                    hasItem = false;
                }
                return hasItem;
            default:
                if (this.nextState == -1) {
                    takeNext();
                }
                if (this.nextState == 1) {
                    hasItem = true;
                } else {
                    hasItem = false;
                }
                return hasItem;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.nextState == -1) {
                    findNextMatch();
                }
                if (this.nextState != 0) {
                    Object item = this.nextItem;
                    // Clearing nextItem drops the reference to the handed-out item; state -1 makes
                    // the following call fetch anew.
                    this.nextItem = null;
                    this.nextState = -1;
                    return item;
                }
                throw new NoSuchElementException();
            default:
                if (this.nextState == -1) {
                    takeNext();
                }
                if (this.nextState != 0) {
                    Object item = this.nextItem;
                    this.nextItem = null;
                    this.nextState = -1;
                    return item;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
