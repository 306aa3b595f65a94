package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function as a Runnable, for handlers and posts.
 */
public final class FunctionRunnable implements Runnable {
    public final Function0 function;
    public final int kind;

    public FunctionRunnable(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
