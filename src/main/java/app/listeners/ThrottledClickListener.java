/*
 * Wraps a no-argument action in a click listener that runs it at most once per interval, timed on
 * the monotonic clock since boot. Its only changing state is the time of the last handled click,
 * kept per instance.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    /**
     * Starts at 0, so the first click passes as long as the device has been up for at least
     * intervalMillis.
     */
    public long lastClickTime;
    public final int type;
    public final long intervalMillis;
    public final Function0 action;

    public ThrottledClickListener(long intervalMillis, Function0 action, int type) {
        this.type = type;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Clicks arriving sooner than the interval after the last handled one are ignored
        switch (this.type) {
            case 0:
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
                    this.action.invoke();
                    // The stamp is taken after the action returns, so a slow action delays the
                    // next accepted click: with 500 ms and a 200 ms action started at t=1000, the
                    // stamp is 1200 and the next click passes at t≥1700.
                    this.lastClickTime = SystemClock.elapsedRealtime();
                }
                return;
            // Any type other than 0 goes through the same check as case 0.
            default:
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
                    this.action.invoke();
                    this.lastClickTime = SystemClock.elapsedRealtime();
                }
                return;
        }
    }
}
