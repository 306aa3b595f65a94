package app.listeners

import android.view.View

/**
 * Runs the action on a click, ignoring taps that come within 500 ms of the last handled one.
 */
fun View.setThrottledClick(action: () -> Unit) {
    setOnClickListener(ThrottledClickListener(500L, action, 0))
}
