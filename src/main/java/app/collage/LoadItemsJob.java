package app.collage;

import app.session2.PathLayoutUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import jobs.TaskScope;

import models.GalleryItems;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

/**
 * Sets the selection to the given list, then publishes gallery state built from currentItems().
 * The selection is stored before the state is built.
 */
public final class LoadItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final CollageStateHolder repository;


    public LoadItemsJob(CollageStateHolder collageStateHolder, List list, Continuation resumable) {
        super(2, resumable);
        this.repository = collageStateHolder;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new LoadItemsJob(repository, this.items, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsJob) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CollageStateHolder collageStateHolder = repository;
        collageStateHolder.selection.i(this.items);
        GalleryItems galleryItems = PathLayoutUtils.completionOf(collageStateHolder.currentItems());
        collageStateHolder.galleryState.update(galleryItems);
        return Unit.INSTANCE;
    }
}
