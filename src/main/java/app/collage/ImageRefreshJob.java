package app.collage;

import app.util.callbacks.ArgBoundCallback;

import blocks.SuspendBlock;

import continuation.Resumable;

import core.NoResult;

import functions.BinaryFunction;
import functions.MenuItemAction;

import jobs.TaskScope;

import suspension.SuspendState;

/**
 * Asks the renderer to refresh its image. The result reaches callback through an ArgBoundCallback
 * bound to the view model with kind 5.
 */
public final class ImageRefreshJob extends SuspendBlock implements BinaryFunction {
    public final MenuItemAction callback;
    public final CollageViewModel viewModel;


    public ImageRefreshJob(CollageViewModel collageViewModel, MenuItemAction menuItemAction, Resumable resumable) {
        super(2, resumable);
        this.viewModel = collageViewModel;
        this.callback = menuItemAction;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ImageRefreshJob(viewModel, this.callback, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageRefreshJob) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        CollageViewModel collageViewModel = viewModel;
        // getRenderer builds the renderer on first use if it does not exist yet.
        collageViewModel.getRenderer().refreshImage(null, null, new ArgBoundCallback(collageViewModel, 5, this.callback));
        return NoResult.INSTANCE;
    }
}
