package app.tasks;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function as a Runnable, for delayed posts to a handler. kind tells the merged call sites
 * apart; every kind runs the same way.
 */
public final class DelayedTask implements Runnable {
    public final Function0 task;
    public final int kind;

    public DelayedTask(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.invoke();
    }
}
