package app.collage;

import models.GalleryItems;

import states.LoadStatus;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Three-argument block that uses only the continuation; the sink and the second argument are
 * ignored.
 */
public final class ErrorEmitJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CollageStateHolder repository;


    public ErrorEmitJob(CollageStateHolder collageStateHolder, Continuation resumable) {
        super(3, resumable);
        this.repository = collageStateHolder;
    }

    @Override
    public final Object invoke(Object flowSink, Object obj2, Object obj3) {
        ErrorEmitJob errorEmitJob = new ErrorEmitJob(repository, (Continuation) obj3);
        Unit done = Unit.INSTANCE;
        // Runs the new block directly and always returns Unit.
        errorEmitJob.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CollageStateHolder collageStateHolder = repository;
        // Only page 0 falls back to currentItems. On later pages the gallery state is left
        // unchanged.
        if (collageStateHolder.page == 0) {
            GalleryItems galleryItems = new GalleryItems(LoadStatus.COMPLETION, collageStateHolder.currentItems());
            collageStateHolder.galleryState.setValue(galleryItems);
        }
        return Unit.INSTANCE;
    }
}
