/*
 * Wraps a session id string with value equality: two instances are equal exactly when their ids
 * are equal, and the hash code is the id's hash code.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String str) {
        // Rejecting null here lets hashCode call sessionId.hashCode() without any risk of a null
        // dereference.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }
}
