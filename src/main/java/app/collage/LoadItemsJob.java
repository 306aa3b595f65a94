package app.collage;

import app.session2.PathLayoutUtils;

import blocks.SuspendBlock;

import continuation.Resumable;

import core.NoResult;

import functions.BinaryFunction;

import jobs.TaskScope;

import models.GalleryItems;

import suspension.SuspendState;

import java.util.List;

/**
 * Sets the selection to the given list, then publishes gallery state built from currentItems().
 * The selection is stored before the state is built.
 */
public final class LoadItemsJob extends SuspendBlock implements BinaryFunction {
    public final List items;
    public final CollageStateHolder repository;


    public LoadItemsJob(CollageStateHolder collageStateHolder, List list, Resumable resumable) {
        super(2, resumable);
        this.repository = collageStateHolder;
        this.items = list;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new LoadItemsJob(repository, this.items, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsJob) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(obj);
        CollageStateHolder collageStateHolder = repository;
        collageStateHolder.selection.i(this.items);
        GalleryItems galleryItems = PathLayoutUtils.completionOf(collageStateHolder.currentItems());
        collageStateHolder.galleryState.update(galleryItems);
        return NoResult.INSTANCE;
    }
}
