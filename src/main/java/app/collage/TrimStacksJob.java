package app.collage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref;

import rendering.CollageRenderer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pops all five history stacks down to their bottom entry, the baseline pushed by resetHistory.
 * When uiState.element is true, it reapplies that baseline.
 */
public final class TrimStacksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.BooleanRef uiState;

    public final CollageViewModel viewModel;


    public TrimStacksJob(CollageViewModel collageViewModel, Ref.BooleanRef booleanHolder, Continuation resumable) {
        super(2, resumable);
        this.viewModel = collageViewModel;
        this.uiState = booleanHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new TrimStacksJob(this.viewModel, this.uiState, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimStacksJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CollageViewModel collageViewModel = this.viewModel;
        // Subtracting 1 keeps one entry. An empty stack gives -1, so the loop does not run.
        int size = collageViewModel.collageItemStack.size() - 1;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            collageViewModel.collageItemStack.pop();
        }
        int size2 = collageViewModel.ratioStack.size() - 1;
        for (int i3 = 0; i3 < size2; i3++) {
            collageViewModel.ratioStack.pop();
        }
        int size3 = collageViewModel.cornerStack.size() - 1;
        for (int i4 = 0; i4 < size3; i4++) {
            collageViewModel.cornerStack.pop();
        }
        int size4 = collageViewModel.borderStack.size() - 1;
        for (int i5 = 0; i5 < size4; i5++) {
            collageViewModel.borderStack.pop();
        }
        int size5 = collageViewModel.spacingStack.size() - 1;
        for (int i6 = 0; i6 < size5; i6++) {
            collageViewModel.spacingStack.pop();
        }
        // The peeks below need each stack to keep at least one entry, because Stack.peek throws
        // EmptyStackException on an empty stack.
        if (this.uiState.element) {
            CollageRenderer renderer = collageViewModel.getRenderer();
            // spacingStack and cornerStack hold Numbers, for example 8.0 and 0.0 from resetHistory.
            Object peek = collageViewModel.spacingStack.peek();
            Intrinsics.checkNotNullExpressionValue(peek, "peek(...)");
            float floatValue = ((Number) peek).floatValue();
            Object peek2 = collageViewModel.cornerStack.peek();
            Intrinsics.checkNotNullExpressionValue(peek2, "peek(...)");
            renderer.applySpacingAndCorner(floatValue, ((Number) peek2).floatValue());
            collageViewModel.aspectRatio.postValue(collageViewModel.ratioStack.peek());
            collageViewModel.borderSize.postValue(collageViewModel.borderStack.peek());
            collageViewModel.hasChanges.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
