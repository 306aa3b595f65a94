/*
 * Attaches the given back-press key listener to the owner's dialog only while the observed
 * lifecycle is resumed, and clears it on pause, so keys reach it only in the foreground.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.dialog.BackPressCallback

class BackPressObserver(
    private val owner: BaseDialog<*>,
    private val keyListener: BackPressCallback
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        owner.dialog?.setOnKeyListener(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        owner.dialog?.setOnKeyListener(keyListener)
    }
}
