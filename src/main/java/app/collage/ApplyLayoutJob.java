package app.collage;

import android.view.View;

import blocks.SuspendBlock;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import continuation.Resumable;

import core.NoResult;

import functions.BinaryFunction;

import jobs.TaskScope;

import suspension.SuspendState;

import java.util.List;

public final class ApplyLayoutJob extends SuspendBlock implements BinaryFunction {
    public final List items;
    public final List layouts;
    public final CollageViewModel viewModel;
    public final View view;


    /**
     * The second argument is stored in items and passed to buildLayout. The fourth is stored in
     * layouts, and only its first element is read.
     */
    public ApplyLayoutJob(CollageViewModel viewModel, List layouts, View view, List items, Resumable resumable) {
        super(2, resumable);
        this.viewModel = viewModel;
        this.items = layouts;
        this.view = view;
        this.layouts = items;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        // Passes the fields back in the same positions, so the copy keeps the same mapping.
        return new ApplyLayoutJob(viewModel, this.items, this.view, this.layouts, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyLayoutJob) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        CollageViewModel collageViewModel = viewModel;
        // Set to false here, unlike CreateLayoutJob, which sets it to true.
        collageViewModel.getRenderer().layoutChanged = false;
        // layouts must hold at least one entry, or get(0) throws.
        collageViewModel.getRenderer().buildLayout(this.items, this.view.getWidth(), this.view.getHeight(), ((CollageLayout) this.layouts.get(0)).templateItem, true, new LayoutCallback(collageViewModel, this.layouts, this.view, this.items));
        return NoResult.INSTANCE;
    }
}
