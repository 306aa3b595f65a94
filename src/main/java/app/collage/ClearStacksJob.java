package app.collage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Stack;

/**
 * Cuts the same five stacks as TrimStacksJob back to one entry, the top one, which becomes the
 * baseline the next close returns to. It does not touch the renderer or the LiveData.
 */
public final class ClearStacksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageViewModel viewModel;

    public ClearStacksJob(CollageViewModel collageViewModel, Continuation resumable) {
        super(2, resumable);
        this.viewModel = collageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ClearStacksJob(this.viewModel, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStacksJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CollageViewModel collageViewModel = this.viewModel;
        int size = collageViewModel.collageItemStack.size() - 1;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // size - 1 removals keep exactly one entry. For example, 4 entries give 3 removals,
            // and an empty stack gives none.
            CollectionsKt.removeFirst(collageViewModel.collageItemStack);
        }
        Stack stack = collageViewModel.ratioStack;
        int size2 = stack.size() - 1;
        for (int i3 = 0; i3 < size2; i3++) {
            CollectionsKt.removeFirst(stack);
        }
        Stack stack2 = collageViewModel.cornerStack;
        int size3 = stack2.size() - 1;
        for (int i4 = 0; i4 < size3; i4++) {
            CollectionsKt.removeFirst(stack2);
        }
        Stack stack3 = collageViewModel.borderStack;
        int size4 = stack3.size() - 1;
        for (int i5 = 0; i5 < size4; i5++) {
            CollectionsKt.removeFirst(stack3);
        }
        Stack stack4 = collageViewModel.spacingStack;
        int size5 = stack4.size() - 1;
        for (int i6 = 0; i6 < size5; i6++) {
            CollectionsKt.removeFirst(stack4);
        }
        return Unit.INSTANCE;
    }
}
