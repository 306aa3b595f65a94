package app.collage;

import blocks.SuspendBlock;

import collections.EmptyItems;

import continuation.Resumable;

import core.NoResult;

import flows.FlowSink;

import functions.BinaryFunction;

import models.GalleryItems;

import states.LoadStatus;

import suspension.SuspendState;

/**
 * Clears the loaded items and publishes a LOADING state with an empty list.
 */
public final class ResetLoadingJob extends SuspendBlock implements BinaryFunction {
    public final CollageStateHolder repository;

    public ResetLoadingJob(CollageStateHolder collageStateHolder, Resumable resumable) {
        super(2, resumable);
        this.repository = collageStateHolder;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ResetLoadingJob(this.repository, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Receives a FlowSink as its first argument, not a TaskScope like the other blocks.
        return ((ResetLoadingJob) create((FlowSink) obj, (Resumable) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        CollageStateHolder collageStateHolder = repository;
        collageStateHolder.loadedItems.clear();
        GalleryItems galleryItems = new GalleryItems(LoadStatus.LOADING, EmptyItems.INSTANCE);
        collageStateHolder.galleryState.update(galleryItems);
        return NoResult.INSTANCE;
    }
}
