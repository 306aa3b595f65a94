package app.startup;

import android.content.Context;

import checks.ParamChecks;

import collections.EmptyResults;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InitContextLambda extends Lambda implements Function1 {
    public static final InitContextLambda INSTANCE = new InitContextLambda(1);

    @Override
    public final Object invoke(Object arg) {
        ParamChecks.checkParameter("", (Context) arg);
        return EmptyResults.INSTANCE;
    }

    public InitContextLambda(int arity) {
        super(arity);
    }
}
