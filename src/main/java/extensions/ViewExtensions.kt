package extensions

import android.view.View
import app.listeners.ThrottledClickListener

/** Sets the view's click action; taps within 500 ms of the last handled one are ignored. */
fun View.throttledClick(action: () -> Unit) = setOnClickListener(ThrottledClickListener(500L, action, 0))
