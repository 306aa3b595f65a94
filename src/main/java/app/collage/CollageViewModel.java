package app.collage;

import kotlin.LazyKt;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import app.livedata.SingleLiveEvent;

import kotlin.collections.EmptyList;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import rendering.CollageRenderer;

import dev.pegasus.stickers.StickerItem;

import java.util.List;


import java.util.ArrayList;
import java.util.Stack;

/**
 * Holds collage state: the current layout items, five history stacks and the observable outputs.
 */
public final class CollageViewModel extends AndroidViewModel {
    public final String appName;
    public final Lazy layoutGenerator;
    public final Lazy renderer;
    public final MutableLiveData layoutLiveData;
    public final MutableLiveData layoutState;
    public final ArrayList items;
    public final ArrayList itemsView;
    public final MutableLiveData visibleLiveData;
    public final MutableLiveData visibleState;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData flagLiveData;
    public final MutableLiveData flagState;
    /**
     * resetHistory seeds each stack with one entry, and both trim jobs cut each stack back to one.
     */
    public final Stack itemStack;
    public final Stack layoutStack;
    public final Stack offsetStack;
    public final Stack marginStack;
    public final Stack scaleStack;
    public CollageItem currentItem;
    public final SingleLiveEvent historyItems;
    public final SingleLiveEvent historyView;
    public Job jobHandle;
    public final CollageErrorHandler createLayoutHandler;
    public boolean restoring;
    public StickerItem collageLayout;
    public Job loadJob;
    public RecyclerViewItem selectedRecyclerItem;
    public int spanCount;
    public int stepCount;
    public int initialSpan;
    public int historyIndex;
    public int stepIndex;
    public Bitmap previewBitmap;
    public final Application application;
    public final SingleLiveEvent savedItems;
    public Job saveJob;
    public final CollageErrorHandler saveHandler;
    public int pendingIndex;
    public int selectedPosition;
    /**
     * The names the gallery and the editor use for the fields above; each refers to the same
     * object: layoutCatalog is layoutGenerator, layouts layoutLiveData, exceptionHandler
     * createLayoutHandler, collageItemStack and selectedItems itemStack, ratioStack layoutStack,
     * spacingStack and spaceStack scaleStack, cornerStack offsetStack, borderStack marginStack,
     * hasChanges, itemSelected and toastMessage visibleLiveData, currentLayout, bitmapLiveData and
     * selectedCollage loadingLiveData, borderSize and collageFilePath flagLiveData, showToastEvent
     * historyItems, saveCollageEvent savedItems.
     */
    public final Lazy layoutCatalog;
    public final MutableLiveData layouts;
    public final CollageErrorHandler exceptionHandler;
    public final Stack collageItemStack;
    public final Stack selectedItems;
    public final Stack ratioStack;
    public final Stack spacingStack;
    public final Stack spaceStack;
    public final Stack cornerStack;
    public final Stack borderStack;
    public final MutableLiveData hasChanges;
    public final MutableLiveData itemSelected;
    public final MutableLiveData toastMessage;
    public final MutableLiveData currentLayout;
    public final MutableLiveData bitmapLiveData;
    public final MutableLiveData selectedCollage;
    public final MutableLiveData borderSize;
    public final MutableLiveData collageFilePath;
    public final SingleLiveEvent showToastEvent;
    public final SingleLiveEvent saveCollageEvent;
    /**
     * The job of the view model's scope, cancelled when the view model is cleared, and the
     * editor's filter-thumbnail job run under it.
     */
    public final Job viewModelJob;
    public Job filterJob;

    public CollageViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        String string = application.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.appName = string;
        // Both values are lazy, so the catalog and renderer are built on first getValue, not
        // during construction.
        this.layoutGenerator = LazyKt.lazy(LayoutGeneratorFactory.instance);
        this.renderer = LazyKt.lazy(new CollageActionSupplier(this, 1));
        // Each paired field (layoutLiveData/layoutState, items/itemsView,
        // visibleLiveData/visibleState, flagLiveData/flagState, historyItems/historyView) refers
        // to the same object.
        MutableLiveData liveData = new MutableLiveData();
        this.layoutLiveData = liveData;
        this.layoutState = liveData;
        this.items = new ArrayList();
        this.itemsView = this.items;
        MutableLiveData liveData2 = new MutableLiveData();
        this.visibleLiveData = liveData2;
        this.visibleState = liveData2;
        this.loadingLiveData = new MutableLiveData();
        MutableLiveData liveData3 = new MutableLiveData();
        this.flagLiveData = liveData3;
        this.flagState = liveData3;
        this.itemStack = new Stack();
        this.layoutStack = new Stack();
        this.offsetStack = new Stack();
        this.marginStack = new Stack();
        this.scaleStack = new Stack();
        SingleLiveEvent liveDataEvent = new SingleLiveEvent();
        this.historyItems = liveDataEvent;
        this.historyView = liveDataEvent;
        this.createLayoutHandler = new CollageErrorHandler(this, 0);
        // selectedPosition and historyIndex start at -1, while the other int fields start at 0.
        this.selectedPosition = -1;
        this.initialSpan = 1;
        this.historyIndex = -1;
        SingleLiveEvent liveDataEvent2 = new SingleLiveEvent();
        this.savedItems = liveDataEvent2;
        this.saveHandler = new CollageErrorHandler(this, 1);
        this.layoutCatalog = this.layoutGenerator;
        this.layouts = liveData;
        this.exceptionHandler = this.createLayoutHandler;
        this.collageItemStack = this.itemStack;
        this.selectedItems = this.itemStack;
        this.ratioStack = this.layoutStack;
        this.spacingStack = this.scaleStack;
        this.spaceStack = this.scaleStack;
        this.cornerStack = this.offsetStack;
        this.borderStack = this.marginStack;
        this.hasChanges = liveData2;
        this.itemSelected = liveData2;
        this.toastMessage = liveData2;
        this.currentLayout = this.loadingLiveData;
        this.bitmapLiveData = this.loadingLiveData;
        this.selectedCollage = this.loadingLiveData;
        this.borderSize = liveData3;
        this.collageFilePath = liveData3;
        this.showToastEvent = liveDataEvent;
        this.saveCollageEvent = liveDataEvent2;
        this.viewModelJob = JobKt.getJob(ViewModelKt.getViewModelScope(this).getCoroutineContext());
    }

    /**
     * Builds the collage of the top of itemStack from the photo paths, at view's size. The result
     * arrives on historyItems: ItemWrapper INIT with the new view, then FINISH, or FAIL.
     */
    public final void createLayout(List paths, View view) {
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.createLayoutHandler, CoroutineStart.DEFAULT, new CreateLayoutJob(this, paths, view, null));
    }

    /**
     * Draws view (the editor's frame, with background, photos, filter and text; null: the current
     * collage) and saves it as Pictures/<app_name>/PCM_<millis>.png. savedItems gets the file's
     * path, or null when saving fails.
     */
    public final void saveLayout(View view) {
        this.saveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.saveHandler, CoroutineStart.DEFAULT, new SaveLayoutJob(this, view, null));
    }

    public final void reset() {
        // Cancels the running job before clearing, so it cannot add items after the list is
        // emptied.
        Job taskHandle = this.jobHandle;
        if (taskHandle != null) {
            taskHandle.cancel(null);
        }
        this.items.clear();
        this.layoutLiveData.setValue(EmptyList.INSTANCE);
    }

    public final CollageRenderer getRenderer() {
        return (CollageRenderer) this.renderer.getValue();
    }

    public final void resetHistory() {
        // While restoring, only currentItem is pushed onto the existing stacks. Clearing the flag
        // makes the next call do a full reset.
        if (this.restoring) {
            this.itemStack.push(this.currentItem);
            this.restoring = false;
            return;
        }
        this.itemStack.clear();
        this.layoutStack.clear();
        this.offsetStack.clear();
        this.marginStack.clear();
        this.scaleStack.clear();
        // Baseline entries that the trim jobs keep at the bottom of each stack.
        this.layoutStack.push("1:1");
        this.itemStack.push(this.currentItem);
        this.offsetStack.push(Float.valueOf(0.0f));
        this.marginStack.push(Float.valueOf(0.0f));
        this.scaleStack.push(Float.valueOf(8.0f));
        this.visibleLiveData.postValue(Boolean.TRUE);
        this.collageLayout = null;
        this.stepIndex = 0;
        this.stepCount = 0;
        this.historyIndex = -1;
    }
}
