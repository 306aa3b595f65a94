/*
 * Attaches the throttled click and menu listeners with a fixed 500 ms window, replacing any
 * listener already set on the view or toolbar.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewListeners {
    public static void setThrottledClick(View view, Function0 action) {
        view.setOnClickListener(new ThrottledClickListener(500L, action, 0));
    }

    public static void setThrottledMenuClick(MaterialToolbar toolbar, Function1 action) {
        toolbar.setOnMenuItemClickListener(new ThrottledMenuItemListener(500L, action));
    }

}
