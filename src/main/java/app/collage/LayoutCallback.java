/*
 * Acts as the LayoutListener that ApplyLayoutJob gives the renderer. It turns each renderer
 * callback into a coroutine launched in viewModelScope. Each created cell starts a
 * CollageItemAddCoroutine, and layout completion starts one CollageRefreshCoroutine. These
 * launches add no exception handler of their own.
 */
package app.collage;

import android.view.View;
import android.view.ViewGroup;

import app.collage.frames.CollageLayoutView;

import listeners.LayoutListener;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class LayoutCallback implements LayoutListener {
    public final List layouts;
    public final List paths;
    public final CollageViewModel viewModel;
    public final View view;


    public LayoutCallback(CollageViewModel viewModel, List layouts, View view, List paths) {
        this.viewModel = viewModel;
        this.layouts = layouts;
        this.view = view;
        this.paths = paths;
    }

    @Override
    public final void onItemCreated(CollageLayoutView collageLayout, ViewGroup.LayoutParams params) {
        CollageViewModel viewModel = this.viewModel;
        // Each cell gets its own coroutine, so cells created in quick succession are handled
        // concurrently, not in order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollageItemAddCoroutine(viewModel, collageLayout, params, null));
    }

    @Override
    public final void onLayoutFinished() {
        // layouts, view and paths are passed on exactly as this listener received them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollageRefreshCoroutine(viewModel, layouts, view, paths, null));
    }
}
