package app.collage;

import models.GalleryItems;

import states.LoadStatus;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument block that uses only the continuation; the collector and the cause are
 * ignored.
 */
public final class ErrorEmitJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CollageStateHolder stateHolder;


    public ErrorEmitJob(CollageStateHolder collageStateHolder, Continuation resumable) {
        super(3, resumable);
        this.stateHolder = collageStateHolder;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        ErrorEmitJob errorEmitJob = new ErrorEmitJob(stateHolder, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        // Runs the new block directly and always returns Unit.
        errorEmitJob.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CollageStateHolder collageStateHolder = stateHolder;
        // Only page 0 falls back to currentItems. On later pages the gallery state is left
        // unchanged.
        if (collageStateHolder.page == 0) {
            GalleryItems galleryItems = new GalleryItems(LoadStatus.COMPLETION, collageStateHolder.currentItems());
            collageStateHolder.galleryState.setValue(galleryItems);
        }
        return Unit.INSTANCE;
    }
}
