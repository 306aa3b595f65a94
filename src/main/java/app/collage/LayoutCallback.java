package app.collage;

import android.view.View;
import android.view.ViewGroup;

import app.collage.frames.CollageLayout2;

import listeners.LayoutListener;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

/**
 * Listener for one buildLayout call. Each created cell and the finish event are handled in new
 * tasks on the view model's scope, not inline in the callback.
 */
public final class LayoutCallback implements LayoutListener {
    public final List items;
    public final List layouts;
    public final CollageViewModel viewModel;
    public final View view;


    public LayoutCallback(CollageViewModel collageViewModel, List list, View view, List list2) {
        this.viewModel = collageViewModel;
        this.items = list;
        this.view = view;
        this.layouts = list2;
    }

    @Override
    public final void onItemCreated(CollageLayout2 collageLayout, ViewGroup.LayoutParams params) {
        CollageViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollageItemAddCoroutine(viewModel, collageLayout, params, null));
    }

    @Override
    public final void onLayoutFinished() {
        // items, view and layouts are passed on exactly as this listener received them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollageRefreshCoroutine(viewModel, items, view, layouts, null));
    }
}
