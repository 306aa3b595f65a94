/*
 * Runs as a flow block that receives a FlowCollector as its first argument. It clears the holder's
 * mediaItems and publishes a LOADING gallery state with an empty list, so observers see the reset
 * before new items arrive. create keeps only the holder and the new continuation.
 */
package app.collage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

import models.GalleryItems;

import states.LoadStatus;

public final class ResetLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageStateHolder stateHolder;

    public ResetLoadingJob(CollageStateHolder collageStateHolder, Continuation resumable) {
        super(2, resumable);
        this.stateHolder = collageStateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        return new ResetLoadingJob(this.stateHolder, resumable);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Receives a FlowCollector as its first argument, not a CoroutineScope like the other blocks.
        return ((ResetLoadingJob) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CollageStateHolder collageStateHolder = stateHolder;
        // mediaItems is cleared before the state is published, so no observer sees LOADING
        // alongside stale items.
        collageStateHolder.mediaItems.clear();
        GalleryItems galleryItems = new GalleryItems(LoadStatus.LOADING, EmptyList.INSTANCE);
        // setValue requires this block to run on the main thread.
        collageStateHolder.galleryState.setValue(galleryItems);
        return Unit.INSTANCE;
    }
}
