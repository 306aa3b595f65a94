/*
 * Runs as a coroutine block that stores the chosen paths as the selection. It then publishes a
 * COMPLETION gallery state built from the holder's currentItems. create copies the holder and
 * paths into a new block with the given continuation, and invoke runs it at once.
 */
package app.collage;

import states.LoadStatus;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import models.GalleryItems;

import java.util.List;

public final class LoadItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List paths;
    public final CollageStateHolder stateHolder;


    public LoadItemsJob(CollageStateHolder collageStateHolder, List paths, Continuation resumable) {
        super(2, resumable);
        this.stateHolder = collageStateHolder;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        // The value argument is ignored, and only the continuation changes.
        return new LoadItemsJob(stateHolder, this.paths, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadItemsJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CollageStateHolder collageStateHolder = stateHolder;
        // The selection is set before the gallery state is built and published. Both use setValue,
        // so this block must run on the main thread.
        collageStateHolder.selection.setValue(this.paths);
        // The gallery state always reports COMPLETION, including when currentItems is empty.
        GalleryItems galleryItems = new GalleryItems(LoadStatus.COMPLETION, collageStateHolder.currentItems());
        collageStateHolder.galleryState.setValue(galleryItems);
        return Unit.INSTANCE;
    }
}
