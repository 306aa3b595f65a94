/*
 * Runs as a coroutine block that asks the renderer to refresh its images. The caller's callback is
 * wrapped with the view model in an ArgBoundCallback of kind 5. create copies the view model and
 * callback into a new block with the given continuation, and invoke runs it immediately with Unit.
 */
package app.collage;

import app.util.callbacks.ArgBoundCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ImageRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final CollageViewModel viewModel;


    public ImageRefreshJob(CollageViewModel viewModel, Function1 callback, Continuation resumable) {
        super(2, resumable);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        // The value argument is ignored, and only the continuation changes.
        return new ImageRefreshJob(viewModel, this.callback, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageRefreshJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CollageViewModel collageViewModel = viewModel;
        // Both leading arguments are null, and the refresh result reaches the caller only through
        // the wrapped callback.
        collageViewModel.getRenderer().refreshImage(null, null, new ArgBoundCallback(collageViewModel, 5, this.callback));
        return Unit.INSTANCE;
    }
}
