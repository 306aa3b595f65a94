/*
 * Holds one non-null Throwable in a final field; passing null fails at the getClass call with
 * NullPointerException.
 */
package app.future;

public final class Failure {

    public final Throwable exception;

    static {
        new Failure(new FallbackThrowable(0));
    }

    public Failure(Throwable th) {
        boolean generateCauses = ResolvableFutureBase.generateCancellationCauses;
        th.getClass();
        this.exception = th;
    }
}
