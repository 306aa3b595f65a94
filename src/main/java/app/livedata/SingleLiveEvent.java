package app.livedata;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.callbacks.ArgBoundCallback;

import observers.FunctionObserver;

/**
 * LiveData-style event that tracks, in hasPendingValue, whether a value has been set and not yet
 * consumed.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean hasPendingValue;

    public SingleLiveEvent() {
        this.hasPendingValue = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Only a warning is logged; registration still goes ahead for every extra observer.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // The observer is wrapped so that only a pending value gets delivered
        ArgBoundCallback callback = new ArgBoundCallback(this, 4, observer);
        super.observe(owner, new FunctionObserver(1, callback));
    }

    /**
     * A value set off the main thread is posted; postValue then sets it on the main thread.
     */
    @Override
    public final void setValue(T obj) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(obj);
            return;
        }
        this.hasPendingValue.set(true);
        super.setValue(obj);
    }
}
