package app.collage;

import blocks.SuspendBlock;

import collections.MutableLists;

import continuation.Resumable;

import core.NoResult;

import functions.BinaryFunction;

import jobs.TaskScope;

import suspension.SuspendState;

import java.util.Stack;

/**
 * Cuts the same five stacks as TrimStacksJob back to one entry. It does not touch the renderer or
 * the LiveData.
 */
public final class ClearStacksJob extends SuspendBlock implements BinaryFunction {
    public final CollageViewModel viewModel;

    public ClearStacksJob(CollageViewModel collageViewModel, Resumable resumable) {
        super(2, resumable);
        this.viewModel = collageViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ClearStacksJob(this.viewModel, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStacksJob) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        CollageViewModel collageViewModel = this.viewModel;
        int size = collageViewModel.itemStack.size() - 1;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // size - 1 removals keep exactly one entry. For example, 4 entries give 3 removals,
            // and an empty stack gives none.
            MutableLists.removeLast(collageViewModel.itemStack);
        }
        Stack stack = collageViewModel.layoutStack;
        int size2 = stack.size() - 1;
        for (int i3 = 0; i3 < size2; i3++) {
            MutableLists.removeLast(stack);
        }
        Stack stack2 = collageViewModel.offsetStack;
        int size3 = stack2.size() - 1;
        for (int i4 = 0; i4 < size3; i4++) {
            MutableLists.removeLast(stack2);
        }
        Stack stack3 = collageViewModel.marginStack;
        int size4 = stack3.size() - 1;
        for (int i5 = 0; i5 < size4; i5++) {
            MutableLists.removeLast(stack3);
        }
        Stack stack4 = collageViewModel.scaleStack;
        int size5 = stack4.size() - 1;
        for (int i6 = 0; i6 < size5; i6++) {
            MutableLists.removeLast(stack4);
        }
        return NoResult.INSTANCE;
    }
}
