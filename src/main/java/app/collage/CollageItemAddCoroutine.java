/*
 * When started, this coroutine replaces layoutLiveData's value with a one-element list holding an
 * INIT wrapper of the given layout view and params at index 0. CollageRefreshCoroutine later
 * copies this list before it adds the other layouts' previews.
 */
package app.collage;

import android.view.ViewGroup;

import app.collage.frames.CollageLayoutView;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import models.ItemWrapper;

import states.LoadState;

/**
 * Publishes the first layout preview built for the picked photos: layoutLiveData gets a list with
 * its wrapper, item 0.
 */
public final class CollageItemAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageViewModel viewModel;
    public final CollageLayoutView collageLayout;
    public final ViewGroup.LayoutParams params;

    public CollageItemAddCoroutine(CollageViewModel viewModel, CollageLayoutView collageLayout, ViewGroup.LayoutParams params, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.collageLayout = collageLayout;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollageItemAddCoroutine(this.viewModel, this.collageLayout, this.params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // scope argument serves only for the cast.
        return ((CollageItemAddCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so nothing is published in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList list = new ArrayList();
        list.add(new ItemWrapper(LoadState.INIT, new CollageItem(0, this.collageLayout, this.params)));
        // setValue replaces any earlier list, dropping previews built before. LiveData requires
        // this call on the main thread.
        this.viewModel.layoutLiveData.setValue(list);
        return Unit.INSTANCE;
    }
}
