/*
 * Acts as the CoroutineExceptionHandler element passed to launch. Uncaught failures of those
 * coroutines end here. Each branch logs an Analytics event with the exception's string form and
 * records the throwable in Crashlytics, then notifies observers. CollageViewModel builds one
 * instance of each kind, kind 0 for createLayout and kind 1 for saveLayout.
 */
package app.collage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import models.ItemWrapper;

import states.LoadState;

/**
 * Failure handler for two tasks, chosen by kind. 0, for layout creation, reports FAIL through
 * createLayoutEvent; any other value, for saving, passes null to saveCollageEvent.
 */
public final class CollageErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final CollageViewModel viewModel;


    public CollageErrorHandler(CollageViewModel viewModel, int kind) {
        // Registering under CoroutineExceptionHandler.Key is how coroutine machinery finds this
        // element in a launch context.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        CollageViewModel collageViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                FirebaseAnalytics.getInstance(collageViewModel.getApplication()).logEvent("createLayout", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("collageLayout", String.valueOf(exception))));
                FirebaseCrashlytics.getInstance().recordException(exception);
                // This uses setValue, which LiveData allows only on the main thread. The save
                // branch below uses postValue instead.
                collageViewModel.createLayoutEvent.setValue(new ItemWrapper(LoadState.FAIL, null));
                return;
            default:
                FirebaseAnalytics.getInstance(collageViewModel.getApplication()).logEvent("saveLayout", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("createImage", String.valueOf(exception))));
                FirebaseCrashlytics.getInstance().recordException(exception);
                // Null is the failure signal, and MediaScanListener posts the saved file's path on
                // success.
                collageViewModel.saveCollageEvent.postValue(null);
                return;
        }
    }
}
