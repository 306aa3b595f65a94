package app.sequence;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullCheckPredicate extends Lambda implements Function1 {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate(1);

    public NullCheckPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }
}
