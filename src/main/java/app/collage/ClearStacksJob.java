package app.collage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Stack;

/**
 * Cuts the same five stacks as TrimStacksJob back to one entry, the top one, which becomes the
 * baseline the next close returns to. It does not touch the renderer or the LiveData.
 */
public final class ClearStacksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageViewModel viewModel;

    public ClearStacksJob(CollageViewModel viewModel, Continuation resumable) {
        super(2, resumable);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        return new ClearStacksJob(this.viewModel, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStacksJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CollageViewModel collageViewModel = this.viewModel;
        int itemRemovals = collageViewModel.collageItemStack.size() - 1;
        for (int i = 0; i < itemRemovals; i++) {
            // Size - 1 removals keep exactly one entry. For example, 4 entries give 3 removals,
            // and an empty stack gives none.
            CollectionsKt.removeFirst(collageViewModel.collageItemStack);
        }
        Stack ratioStack = collageViewModel.ratioStack;
        int ratioRemovals = ratioStack.size() - 1;
        for (int i = 0; i < ratioRemovals; i++) {
            CollectionsKt.removeFirst(ratioStack);
        }
        Stack cornerStack = collageViewModel.cornerStack;
        int cornerRemovals = cornerStack.size() - 1;
        for (int i = 0; i < cornerRemovals; i++) {
            CollectionsKt.removeFirst(cornerStack);
        }
        Stack borderStack = collageViewModel.borderStack;
        int borderRemovals = borderStack.size() - 1;
        for (int i = 0; i < borderRemovals; i++) {
            CollectionsKt.removeFirst(borderStack);
        }
        Stack spacingStack = collageViewModel.spacingStack;
        int spacingRemovals = spacingStack.size() - 1;
        for (int i = 0; i < spacingRemovals; i++) {
            CollectionsKt.removeFirst(spacingStack);
        }
        return Unit.INSTANCE;
    }
}
