package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.state.TaskDispatcher;

import callbacks.NextValueFunction;

import base.EnumEntriesKt;

import collections.WrappedSequence;

public abstract class SequenceBuildersKt extends EnumEntriesKt {
    /**
     * Wraps the iterator as a sequence and returns it in a SingleUseSequence, since the underlying
     * iterator can be walked only once.
     */
    public static ValueSequence constrainOnce(Iterator it) {
        Intrinsics.checkNotNullExpressionValue(it, "<this>");
        WrappedSequence wrapped = new WrappedSequence(1, it);
        ValueSequence sequence = wrapped;
        if (sequence instanceof SingleUseSequence) {
            return sequence;
        }
        return new SingleUseSequence(wrapped);
    }

    /**
     * Returns a new insertion-ordered copy with obj appended; the input set is unchanged. If obj
     * is already present, the copy has the same size as set.
     */
    public static LinkedHashSet plus(Set set, Object obj) {
        Intrinsics.checkNotNullExpressionValue(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(com.bumptech.glide.d_2.B(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    // A null seed gives an empty sequence
    public static ValueSequence generateSequence(NextValueFunction nextFunction, Object seed) {
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        // A non-null seed yields a mode-2 TransformingSequence whose source is TaskDispatcher(24,
        // seed) and whose transform is nextFunction; GeneratorIterator walks it.
        return new TransformingSequence(new TaskDispatcher(24, seed), nextFunction);
    }
}
