/*
 * Immutable value holder for five nullable session settings. equals, hashCode and toString each
 * cover all five fields in the same order, so instances that are equal also hash equally.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration state of a session.
 */
public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout,
            Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs other = (SessionConfigs) o;
        Boolean otherSessionEnabled = other.sessionEnabled;
        // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null field never
        // equals a non-null one.
        if (!Intrinsics.areEqual(this.sessionEnabled, otherSessionEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionSamplingRate, other.sessionSamplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionRestartTimeout, other.sessionRestartTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(cacheDuration, other.cacheDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(cacheUpdatedTime, other.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean sessionEnabled = this.sessionEnabled;
        // The hash is accumulated Horner-style with multiplier 31, and a null field contributes 0.
        // If only sessionEnabled is TRUE (hash 1231) and the other four fields are null, the
        // result is 1231 × 31⁴ = 1231 × 923521 = 1136854351. With all five fields null the result
        // is 0.
        int result = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
        Double sessionSamplingRate = this.sessionSamplingRate;
        result = (result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode())) * 31;
        Integer sessionRestartTimeout = this.sessionRestartTimeout;
        result = (result + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode())) * 31;
        Integer cacheDuration = this.cacheDuration;
        result = (result + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
        Long cacheUpdatedTime = this.cacheUpdatedTime;
        // The last field is added without a final ×31, so the five fields weigh 31⁴, 31³, 31², 31
        // and 1 in turn; int overflow simply wraps.
        return result + (cacheUpdatedTime != null ? cacheUpdatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + sessionEnabled + ", sessionSamplingRate=" + sessionSamplingRate
                + ", sessionRestartTimeout=" + sessionRestartTimeout + ", cacheDuration=" + cacheDuration
                + ", cacheUpdatedTime=" + cacheUpdatedTime + ")";
    }
}
