/*
 * Runs as a coroutine block that rolls the editor history back to its baseline. Each of the five
 * stacks in CollageViewModel is popped from the top until one entry is left. Then, only if
 * hadChanges is true, the baseline spacing and corner go to the renderer, and ratio, border and a
 * TRUE change flag go to the LiveData. ClearStacksJob, by contrast, keeps the top entry.
 */
package app.collage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref;

import rendering.CollageRenderer;

/**
 * Pops all five history stacks down to their bottom entry, the baseline pushed by resetHistory.
 * When hadChanges.element is true, it reapplies that baseline.
 */
public final class TrimStacksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is a shared mutable holder, so the value checked is the one it holds when the block
     * runs, not when it was created.
     */
    public final Ref.BooleanRef hadChanges;

    public final CollageViewModel viewModel;


    public TrimStacksJob(CollageViewModel viewModel, Ref.BooleanRef booleanHolder, Continuation resumable) {
        super(2, resumable);
        this.viewModel = viewModel;
        this.hadChanges = booleanHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        // The same BooleanRef instance is passed on, so the copy sees later writes to it.
        return new TrimStacksJob(this.viewModel, this.hadChanges, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrimStacksJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CollageViewModel collageViewModel = this.viewModel;
        // Popping size minus one entries leaves the bottom one. For example, 4 entries give 3
        // pops, and an empty stack gives -1, so no pops.
        int itemRemovals = collageViewModel.collageItemStack.size() - 1;
        for (int i = 0; i < itemRemovals; i++) {
            collageViewModel.collageItemStack.pop();
        }
        int ratioRemovals = collageViewModel.ratioStack.size() - 1;
        for (int i = 0; i < ratioRemovals; i++) {
            collageViewModel.ratioStack.pop();
        }
        int cornerRemovals = collageViewModel.cornerStack.size() - 1;
        for (int i = 0; i < cornerRemovals; i++) {
            collageViewModel.cornerStack.pop();
        }
        int borderRemovals = collageViewModel.borderStack.size() - 1;
        for (int i = 0; i < borderRemovals; i++) {
            collageViewModel.borderStack.pop();
        }
        int spacingRemovals = collageViewModel.spacingStack.size() - 1;
        for (int i = 0; i < spacingRemovals; i++) {
            collageViewModel.spacingStack.pop();
        }
        // The peeks below throw EmptyStackException if any of the five stacks was empty before
        // trimming.
        if (this.hadChanges.element) {
            CollageRenderer renderer = collageViewModel.getRenderer();
            // spacingStack and cornerStack hold Numbers, for example 8.0 and 0.0 from resetHistory.
            Object spacing = collageViewModel.spacingStack.peek();
            // A null baseline entry fails here, before the renderer is touched.
            Intrinsics.checkNotNullExpressionValue(spacing, "peek(...)");
            float space = ((Number) spacing).floatValue();
            Object corner = collageViewModel.cornerStack.peek();
            Intrinsics.checkNotNullExpressionValue(corner, "peek(...)");
            renderer.applySpacingAndCorner(space, ((Number) corner).floatValue());
            // With the resetHistory baseline this posts "1:1", and the border line below posts
            // 0.0.
            collageViewModel.aspectRatio.postValue(collageViewModel.ratioStack.peek());
            collageViewModel.borderSize.postValue(collageViewModel.borderStack.peek());
            collageViewModel.hasChanges.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
