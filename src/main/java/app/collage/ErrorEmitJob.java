package app.collage;

import models.GalleryItems;

import app.session2.PathLayoutUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import flows.FlowSink;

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
    public final Object invoke(FlowSink flowSink, Object obj2, Object obj3) {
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
        // Only page 0 falls back to cachedItems. On later pages the gallery state is left
        // unchanged.
        if (collageStateHolder.page == 0) {
            GalleryItems galleryItems = PathLayoutUtils.completionOf(collageStateHolder.cachedItems());
            collageStateHolder.galleryState.update(galleryItems);
        }
        return Unit.INSTANCE;
    }
}
