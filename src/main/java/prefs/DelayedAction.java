package prefs;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that runs an action, for posting it to a handler. Kind 0 is the splash screen's
 * delayed remote-config callback.
 */
public final class DelayedAction implements Runnable {
    public final Function0 action;
    public final int kind;

    public DelayedAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
