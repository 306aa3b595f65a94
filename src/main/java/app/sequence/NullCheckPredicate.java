/*
 * Singleton one-argument function returning Boolean.TRUE exactly when its argument is null,
 * otherwise Boolean.FALSE.
 */
package app.sequence;

import functions.MenuItemAction;

import lambdas.LambdaImpl;

public final class NullCheckPredicate extends LambdaImpl implements MenuItemAction {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate(1);

    public NullCheckPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }
}
