package app.collage;

import android.view.View;

import app.state.ActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the view (null: the current collage) and hands the bitmap to ActionHandler kind 6, which
 * writes it as a PNG. Run on the main thread, the drawing and writing happen inside this job, so
 * a failure reaches the view model's saveHandler.
 */
public final class SaveLayoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageViewModel viewModel;
    public final View view;

    public SaveLayoutJob(CollageViewModel viewModel, View view, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveLayoutJob(this.viewModel, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveLayoutJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.getRenderer().refreshImage(this.view, null, new ActionHandler(6, this.viewModel));
        return Unit.INSTANCE;
    }
}
