/*
 * Pairs a FetchState with an optional Subscriber and gives the pair value equality over both
 * fields. The subscriber is mutable and starts as null, while the mutex is fixed at construction.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import state.DefaultFetchState;
import state.FetchState;

public final class Dependency {

    public final FetchState mutex;
    /**
     * Assigning this field changes the results of equals and hashCode, so it must not be
     * reassigned while the Dependency is a key in a hash-based collection.
     */
    public Subscriber subscriber;

    public Dependency(DefaultFetchState mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) obj;
        FetchState fetchState = this.mutex;
        FetchState fetchState2 = other.mutex;
        if (!Intrinsics.areEqual(fetchState, fetchState2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, other.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null subscriber adds 0, leaving the hash as 31 times the mutex hash, and mutex must be
        // non-null for this line to run.
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hashCode + ((subscriber == null) ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
