/*
 * Reads session settings from the app's manifest metadata, which is loaded once in the
 * constructor. Each getter returns null when its key is absent, so callers can tell an unset value
 * from a set one. loadSessionConfigs has nothing to load and returns Unit at once.
 */
package app.session;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import common.ColorUtils;

import core.UnitValue;

import coroutine.SuspendContinuation;

import time.DurationUnit;
import time.SessionDuration;

public final class ManifestSessionConfig implements SessionConfigSource {
    public final Bundle manifestMetadata;

    public ManifestSessionConfig(Context context) {
        Bundle bundle;
        Bundle applicationMetaData;
        try {
            // From API 33 on, getApplicationInfo takes a flags object. Older versions get the int
            // flag 128, PackageManager.GET_META_DATA, without which metaData is not filled.
            if (Build.VERSION.SDK_INT >= 33) {
                applicationMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), androidx.activity.m_2.b()).metaData;
            } else {
                applicationMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            }
            bundle = applicationMetaData;
        } catch (Throwable throwable) {
            // Any failure, such as a missing package, leaves the constructor unchecked and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
        // An app without meta-data entries yields a null metaData, which is replaced by
        // Bundle.EMPTY so the getters need no null check.
        this.manifestMetadata = bundle == null ? Bundle.EMPTY : bundle;
    }

    @Override // app.session.SessionConfigSource
    public final Boolean getSessionEnabled() {
        Bundle bundle = this.manifestMetadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // app.session.SessionConfigSource
    public final Double getSessionSamplingRate() {
        Bundle bundle = this.manifestMetadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // app.session.SessionConfigSource
    public final SessionDuration getCacheStrategy() {
        SessionDuration restartTimeout;
        Bundle bundle = this.manifestMetadata;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is taken as whole seconds: 1800 becomes an 1800-second duration. A stored
            // value of another type reads as 0.
            int seconds = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            DurationUnit durationUnit = DurationUnit.SECONDS;
            restartTimeout = new SessionDuration(ColorUtils.toDuration(seconds, durationUnit));
        } else {
            restartTimeout = null;
        }
        return restartTimeout;
    }

    @Override // app.session.SessionConfigSource
    public final Object loadSessionConfigs(SuspendContinuation continuation) {
        return UnitValue.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable propagates as it is and no
        // RuntimeException is ever returned.
        throw (T) throwable;
    }
}
