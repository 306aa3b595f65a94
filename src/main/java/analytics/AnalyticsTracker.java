/*
 * Sends a screen_view event to Firebase Analytics, with the screen name under screen_name, through
 * the context given at construction.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports which screen the user opened to analytics.
 */
public final class AnalyticsTracker {
    private final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public void logScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        // The analytics instance is looked up from the stored context on every call rather than
        // kept in a field.
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
    }
}
