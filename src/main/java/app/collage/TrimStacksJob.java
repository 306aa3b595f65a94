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
        int size = collageViewModel.itemStack.size() - 1;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            collageViewModel.itemStack.pop();
        }
        int size2 = collageViewModel.layoutStack.size() - 1;
        for (int i3 = 0; i3 < size2; i3++) {
            collageViewModel.layoutStack.pop();
        }
        int size3 = collageViewModel.offsetStack.size() - 1;
        for (int i4 = 0; i4 < size3; i4++) {
            collageViewModel.offsetStack.pop();
        }
        int size4 = collageViewModel.marginStack.size() - 1;
        for (int i5 = 0; i5 < size4; i5++) {
            collageViewModel.marginStack.pop();
        }
        int size5 = collageViewModel.scaleStack.size() - 1;
        for (int i6 = 0; i6 < size5; i6++) {
            collageViewModel.scaleStack.pop();
        }
        // The peeks below need each stack to keep at least one entry, because Stack.peek throws
        // EmptyStackException on an empty stack.
        if (this.uiState.element) {
            CollageRenderer renderer = collageViewModel.getRenderer();
            // scaleStack and offsetStack hold Numbers, for example 8.0 and 0.0 from resetHistory.
            Object peek = collageViewModel.scaleStack.peek();
            Intrinsics.checkNotNullExpressionValue(peek, "peek(...)");
            float floatValue = ((Number) peek).floatValue();
            Object peek2 = collageViewModel.offsetStack.peek();
            Intrinsics.checkNotNullExpressionValue(peek2, "peek(...)");
            renderer.applySpacingAndCorner(floatValue, ((Number) peek2).floatValue());
            collageViewModel.loadingLiveData.postValue(collageViewModel.layoutStack.peek());
            collageViewModel.flagLiveData.postValue(collageViewModel.marginStack.peek());
            collageViewModel.visibleLiveData.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
