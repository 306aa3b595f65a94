package analytics;

import android.util.Log;

import events.AnalyticsEvent;

/**
 * The billing flow's event log: each event is written to the log and the last one is kept, so its
 * message can be shown when a purchase ends without success.
 */
public final class Analytics {
    public static AnalyticsEvent lastEvent;

    private Analytics() {
    }

    public static void track(AnalyticsEvent event) {
        lastEvent = event;
        Log.d("BillingManager", event.name() + ": " + event.message);
    }
}
