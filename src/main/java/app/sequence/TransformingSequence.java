/*
 * Lazy sequence over a source with a function, whose iterator type is chosen by mode. Modes 0 and
 * 1 take a ValueSequence source; mode 2 takes a seed dispatcher and a next-value function.
 */
package app.sequence;

import java.util.Iterator;

import app.state.TaskDispatcher;

import callbacks.NextValueFunction;

import functions.MenuItemAction;

public final class TransformingSequence implements ValueSequence {

    // 0 takes items while transform holds, 1 maps items, 2 generates items
    public final int mode;

    public final Object source;

    public final MenuItemAction transform;

    public TransformingSequence(ValueSequence source, MenuItemAction transform, int mode) {
        this.mode = mode;
        // Both branches assign the same fields, so mode only matters later in iterator().
        if (mode != 1) {
            this.source = source;
            this.transform = transform;
            return;
        }
        this.source = source;
        this.transform = transform;
    }

    public TransformingSequence(TaskDispatcher seedFunction, NextValueFunction nextFunction) {
        this.mode = 2;
        this.source = seedFunction;
        this.transform = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over the source, so repeat iteration depends on whether
        // the source allows it. Any mode other than 0 or 1 falls to the generator.
        switch (this.mode) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }
}
