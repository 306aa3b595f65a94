/*
 * Forwards the tapped toolbar menu item to a one-argument action at most once per interval,
 * keeping the time of the last handled tap in this instance.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.Toolbar;

public final class ThrottledMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final long intervalMillis;
    public final Function1 action;
    /**
     * Zero until the first handled tap, so the first tap passes once uptime reaches the interval.
     */
    public long lastClickTime;

    public ThrottledMenuItemListener(long intervalMillis, Function1 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Menu clicks arriving sooner than the interval after the last handled one are ignored
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            // False reports the tap to the toolbar as not handled.
            return false;
        } else {
            this.action.invoke(menuItem);
            // Stamped after the action, so the action's own run time extends the blocked window.
            this.lastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
    }
}
