package wrappers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped action when invoked. Kind 2 is the splash screen's remote-config callback when
 * nothing is fetched (offline).
 */
public final class FunctionWrapper extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public FunctionWrapper(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
