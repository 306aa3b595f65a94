package app.session;

import continuation.ContinuationHandle;

import duration.SessionDuration;

/**
 * Source of session configuration values.
 */
public interface SessionConfigSource {

    /**
     * The boxed return types allow null, so callers must handle a missing value.
     */
    Boolean getSessionEnabled();

    Double getSessionSamplingRate();

    SessionDuration getCacheStrategy();

    /**
     * Suspending call; the result is delivered through the given continuation.
     */
    Object loadSessionConfigs(ContinuationHandle continuation);
}
