/*
 * Acts as a Kotlin Lazy initializer, so invoke runs at most once per Lazy that wraps it.
 * CollageViewModel wraps kind 1 as its renderer Lazy. The result of kind 0 is Unit, so that branch
 * is used only for its side effect on createLayoutEvent.
 */
package app.collage;

import android.app.Application;
import android.content.Context;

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


    public CollageActionSupplier(CollageViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CollageViewModel collageViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // postValue hands the FINISH wrapper to the main thread, so this branch can run
                // from any thread.
                collageViewModel.createLayoutEvent.postValue(new ItemWrapper(LoadState.FINISH, null));
                return Unit.INSTANCE;
            default:
                Application application = collageViewModel.application;
                Context applicationContext = application.getApplicationContext();
                // Throws if the application returns a null context, so no renderer is built
                // without one.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Each call builds a new renderer, so the Lazy in CollageViewModel is what keeps
                // one renderer per view model.
                return new CollageRenderer(applicationContext);
        }
    }
}
