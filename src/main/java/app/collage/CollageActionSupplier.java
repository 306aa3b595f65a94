package app.collage;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import models.ItemWrapper;

import rendering.CollageRenderer;

import states.LoadState;

/**
 * One class serves two lazy suppliers, chosen by kind. 0 marks createLayoutEvent as FINISH; any
 * other value builds a CollageRenderer.
 */
public final class CollageActionSupplier extends Lambda implements Function0 {
    public final int kind;
    public final CollageViewModel viewModel;


    public CollageActionSupplier(CollageViewModel viewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CollageViewModel collageViewModel = this.viewModel;
        switch (i) {
            case 0:
                MutableLiveData createLayoutEvent = collageViewModel.createLayoutEvent;
                LoadState finish = LoadState.FINISH;
                createLayoutEvent.postValue(new ItemWrapper(finish, null));
                return Unit.INSTANCE;
            default:
                Application application = collageViewModel.application;
                // The application context is used, so the renderer is not tied to a short-lived
                // Activity context.
                Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new CollageRenderer(applicationContext);
        }
    }
}
