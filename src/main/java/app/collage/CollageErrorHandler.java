package app.collage;

import com.google.android.gms.internal.measurement.l3_2;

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
                com.bumptech.glide.c_2.D(collageViewModel.d(), "createLayout", "collageLayout", th);
                l3_2.h("CollageViewModel > createLayout", th);
                ItemWrapper itemWrapper = new ItemWrapper(LoadState.FAIL, null);
                collageViewModel.historyItems.i(itemWrapper);
                return;
            default:
                com.bumptech.glide.c_2.D(collageViewModel.d(), "saveLayout", "createImage", th);
                l3_2.h("CollageViewModel > SaveLayout", th);
                // null stands in place of the saved file path, which marks a failed save.
                collageViewModel.savedItems.j(null);
                return;
        }
    }
}
