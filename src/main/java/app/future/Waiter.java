/*
 * Node of a linked list of waiting threads. The no-arg constructor records the creating thread;
 * SENTINEL keeps a null thread.
 */
package app.future;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);

    public volatile Thread thread;

    public volatile Waiter next;

    public Waiter() {
        ResolvableFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public Waiter(int unused) {
    }
}
