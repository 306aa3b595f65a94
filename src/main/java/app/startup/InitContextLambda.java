/*
 * A shared singleton one-argument function that demands a non-null Context and otherwise ignores
 * it, always returning the EmptyResults singleton.
 */
package app.startup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import collections.EmptyResults;

import functions.MenuItemAction;

import lambdas.LambdaImpl;

public final class InitContextLambda extends LambdaImpl implements MenuItemAction {
    public static final InitContextLambda INSTANCE = new InitContextLambda(1);

    @Override
    public final Object invoke(Object arg) {
        // A null argument fails here, before any result is returned.
        Intrinsics.checkNotNullParameter((Context) arg, "");
        return EmptyResults.INSTANCE;
    }

    public InitContextLambda(int arity) {
        super(arity);
    }
}
