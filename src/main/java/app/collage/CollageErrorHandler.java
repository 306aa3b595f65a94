package app.collage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import continuation.ContextElementBase;
import continuation.ExecutionContext;

import jobs.FailureHandler;
import jobs.FailureHandlerKey;

import models.ItemWrapper;

import states.LoadState;

/**
 * Failure handler for two tasks, chosen by kind. 0, for layout creation, reports FAIL through
 * historyItems; any other value, for saving, passes null to savedItems.
 */
public final class CollageErrorHandler extends ContextElementBase implements FailureHandler {
    public final int kind;
    public final CollageViewModel viewModel;


    public CollageErrorHandler(CollageViewModel viewModel, int i) {
        super(FailureHandlerKey.INSTANCE);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(ExecutionContext executionContext, Throwable th) {
        int i = this.kind;
        CollageViewModel collageViewModel = this.viewModel;
        switch (i) {
            case 0:
                FirebaseAnalytics.getInstance(collageViewModel.d()).logEvent("createLayout", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("collageLayout", String.valueOf(th))));
                FirebaseCrashlytics.getInstance().recordException(th);
                ItemWrapper itemWrapper = new ItemWrapper(LoadState.FAIL, null);
                collageViewModel.historyItems.i(itemWrapper);
                return;
            default:
                FirebaseAnalytics.getInstance(collageViewModel.d()).logEvent("saveLayout", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("createImage", String.valueOf(th))));
                FirebaseCrashlytics.getInstance().recordException(th);
                // null stands in place of the saved file path, which marks a failed save.
                collageViewModel.savedItems.j(null);
                return;
        }
    }
}
