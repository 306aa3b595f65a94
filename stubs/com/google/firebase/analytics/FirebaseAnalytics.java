package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics. There is no analytics service here: events
 * and user properties are only written to the log.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "Logging event: " + name + (params == null ? "" : " " + params));
    }

    public void setUserProperty(String name, String value) {
        Log.d("FA", "Setting user property: " + name + " = " + value);
    }
}
