package app.collage;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Logs what a coroutine of the owner's scope threw, so that the failure does not end the app.
 */
public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ViewModel owner;

    public ScopeExceptionHandler(ViewModel owner) {
        super(CoroutineExceptionHandler.Key);
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.e("MyTag", owner.getClass().getSimpleName() + ": " + exception, exception);
    }
}
