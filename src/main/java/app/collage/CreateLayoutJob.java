package app.collage;

import kotlin.collections.CollectionsKt;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.collage.options.LayoutCatalog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import handlers.IndexedCallback;

import kotlinx.coroutines.CoroutineScope;

import models.ItemWrapper;

import states.LoadState;


import java.util.List;

/**
 * Rebuilds the collage for the top item of collageItemStack from the given image paths. Every
 * failure path reports LoadState.FAIL through createLayoutEvent.
 */
public final class CreateLayoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List paths;
    public final CollageViewModel viewModel;
    public final View view;


    public CreateLayoutJob(CollageViewModel viewModel, List paths, View view, Continuation resumable) {
        super(2, resumable);
        this.viewModel = viewModel;
        this.paths = paths;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        return new CreateLayoutJob(viewModel, this.paths, this.view, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateLayoutJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit outcome;
        kotlin.ResultKt.throwOnFailure(result);
        CollageViewModel collageViewModel = this.viewModel;
        // collageItemStack must not be empty here, because Stack.peek throws EmptyStackException. A
        // null top item, such as a null currentItem pushed earlier, takes the failure path.
        CollageItem collageItem = (CollageItem) collageViewModel.collageItemStack.peek();
        Unit done = Unit.INSTANCE;
        MutableLiveData createLayoutEvent = collageViewModel.createLayoutEvent;
        if (collageItem != null) {
            Log.d("Magic", "createLayout: called");
            List paths = this.paths;
            // A single image is used twice so that a layout with two cells can be built.
            if (paths.size() == 1) {
                paths = CollectionsKt.listOf(new String[]{(String) paths.get(0), (String) paths.get(0)});
            }
            // Reached only with zero paths, because a single path was doubled above.
            if (paths.isEmpty()) {
                createLayoutEvent.postValue(new ItemWrapper(LoadState.FAIL, null));
                return done;
            }
            // Layouts are looked up for paths.size() images, and the stored itemPosition indexes
            // into that result.
            List<CollageLayout> layouts = LayoutCatalog.getLayouts((LayoutCatalog) collageViewModel.layoutCatalog.getValue(), paths.size(), 0, 0, 6);
            int position = collageItem.itemPosition;
            // Rejects -1 and any out-of-range position, for example position 5 when only 4 layouts
            // exist.
            if (position == -1 || layouts.isEmpty() || position >= layouts.size()) {
                createLayoutEvent.postValue(new ItemWrapper(LoadState.FAIL, null));
                return done;
            }
            // Set to true before building; ApplyLayoutJob sets it to false instead.
            collageViewModel.getRenderer().makeCurrent = true;
            collageViewModel.getRenderer().buildLayout(paths, this.view.getWidth(), this.view.getHeight(), layouts.get(position).templateItem, false, new IndexedCallback(collageViewModel, 0, collageItem));
            outcome = done;
        } else {
            outcome = null;
        }
        // Only a null top item leaves outcome null. The success path reports nothing from here.
        if (outcome == null) {
            createLayoutEvent.postValue(new ItemWrapper(LoadState.FAIL, null));
        }
        return done;
    }
}
