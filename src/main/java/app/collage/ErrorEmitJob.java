package app.collage;

import models.GalleryItems;

import app.session2.PathLayoutUtils;

import blocks.SuspendBlock;

import continuation.Resumable;

import core.NoResult;

import flows.FlowSink;

import functions.TernaryFunction;

import suspension.SuspendState;

/**
 * Three-argument block that uses only the continuation; the sink and the second argument are
 * ignored.
 */
public final class ErrorEmitJob extends SuspendBlock implements TernaryFunction {
    public final CollageStateHolder repository;


    public ErrorEmitJob(CollageStateHolder collageStateHolder, Resumable resumable) {
        super(3, resumable);
        this.repository = collageStateHolder;
    }

    @Override
    public final Object invoke(FlowSink flowSink, Object obj2, Object obj3) {
        ErrorEmitJob errorEmitJob = new ErrorEmitJob(repository, (Resumable) obj3);
        NoResult done = NoResult.INSTANCE;
        // Runs the new block directly and always returns NoResult.
        errorEmitJob.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        CollageStateHolder collageStateHolder = repository;
        // Only page 0 falls back to cachedItems. On later pages the gallery state is left
        // unchanged.
        if (collageStateHolder.page == 0) {
            GalleryItems galleryItems = PathLayoutUtils.completionOf(collageStateHolder.cachedItems());
            collageStateHolder.galleryState.update(galleryItems);
        }
        return NoResult.INSTANCE;
    }
}
