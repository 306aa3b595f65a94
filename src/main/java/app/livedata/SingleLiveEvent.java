package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.p0_2;

import checks.ParamChecks;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.callbacks.ArgBoundCallback;

import observers.WrappingObserver;

/**
 * LiveData-style event that tracks, in hasPendingValue, whether a value has been set and not yet
 * consumed.
 */
public final class SingleLiveEvent extends p0_2 {
    public final AtomicBoolean hasPendingValue;

    public SingleLiveEvent() {
        AtomicBoolean atomicBoolean;
        atomicBoolean = new AtomicBoolean(false);
        this.hasPendingValue = atomicBoolean;
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        ParamChecks.checkNotNullParam("owner", owner);
        // Only a warning is logged; registration still goes ahead for every extra observer.
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // The observer is wrapped so that only a pending value gets delivered
        ArgBoundCallback callback = new ArgBoundCallback(this, 4, observer);
        super.observe(owner, new WrappingObserver(1, callback));
    }

    @Override
    public final void i(Object obj) {
        AtomicBoolean atomicBoolean;
        atomicBoolean = this.hasPendingValue;
        atomicBoolean.set(true);
        super.i(obj);
    }
}
