/*
 * Runs as a coroutine block that rebuilds the collage from paths at the view's current width and
 * height. It uses the template of the first entry in layouts. The renderer reports back through a
 * LayoutCallback. That callback gets the same view model, layouts, view and paths, and launches
 * one coroutine per created cell and another when the layout is finished. create copies the
 * captured fields into a new block bound to the given continuation, and invoke runs that copy at
 * once with Unit.
 */
package app.collage;

import android.view.View;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ApplyLayoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List paths;
    public final List layouts;
    public final CollageViewModel viewModel;
    public final View view;


    /**
     * The second argument is stored in paths and passed to buildLayout. The fourth is stored in
     * layouts, and only its first element is read.
     */
    public ApplyLayoutJob(CollageViewModel viewModel, List paths, View view, List layouts, Continuation resumable) {
        super(2, resumable);
        this.viewModel = viewModel;
        this.paths = paths;
        this.view = view;
        this.layouts = layouts;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        // The value argument is ignored, and only the continuation differs between copies.
        return new ApplyLayoutJob(viewModel, this.paths, this.view, this.layouts, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyLayoutJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the block is resumed with a failed result, this rethrows its exception before any
        // renderer call.
        kotlin.ResultKt.throwOnFailure(result);
        CollageViewModel collageViewModel = viewModel;
        // CreateLayoutJob sets this flag to true before its own buildLayout, and this path sets it
        // to false.
        collageViewModel.getRenderer().makeCurrent = false;
        // An empty layouts list throws IndexOutOfBoundsException here, and an unmeasured view
        // reports width and height 0.
        collageViewModel.getRenderer().buildLayout(this.paths, this.view.getWidth(), this.view.getHeight(), ((CollageLayout) this.layouts.get(0)).templateItem, true, new LayoutCallback(collageViewModel, this.layouts, this.view, this.paths));
        return Unit.INSTANCE;
    }
}
