/*
 * Holds the editor's state for one collage session and starts its background work in
 * viewModelScope. createLayout and saveLayout launch coroutine blocks with matching error handlers
 * that report through the two SingleLiveEvents. The renderer and the layout catalog are built
 * lazily on first use. Five parallel stacks keep an undo history of item, ratio, corner, border
 * and spacing. resetHistory seeds them, and TrimStacksJob and ClearStacksJob cut them back.
 */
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

public final class CollageViewModel extends AndroidViewModel {
    public final String appName;
    /**
     * Built on first getValue by LayoutGeneratorFactory, which returns a new LayoutCatalog.
     */
    public final Lazy layoutCatalog;
    /**
     * Built on first getRenderer call by CollageActionSupplier kind 1.
     */
    public final Lazy renderer;
    /**
     * Receives list snapshots from ItemAddedCallback, and reset sets it to an empty list.
     */
    public final MutableLiveData layoutLiveData;
    /**
     * ItemAddedCallback fills this once all cells of a layout exist, and reset empties it.
     */
    public final ArrayList items;
    public final MutableLiveData hasChanges;
    public final MutableLiveData aspectRatio;
    public final MutableLiveData borderSize;
    /**
     * These five stacks grow together. Their bottom entries are the baseline pushed by
     * resetHistory.
     */
    public final Stack collageItemStack;
    public final Stack ratioStack;
    public final Stack cornerStack;
    public final Stack borderStack;
    public final Stack spacingStack;
    /**
     * Pushed onto collageItemStack by resetHistory and may be null, which CreateLayoutJob treats
     * as failure.
     */
    public CollageItem currentItem;
    public final SingleLiveEvent createLayoutEvent;
    /**
     * Cancelled by reset when set. This class never assigns it.
     */
    public Job layoutsJob;
    public final CollageErrorHandler createLayoutHandler;
    /**
     * Read and cleared by resetHistory to skip reseeding the history.
     */
    public boolean restoring;
    public StickerItem currentSticker;
    public Job loadJob;
    public RecyclerViewItem selectedRecyclerItem;
    public int backgroundList;
    public int textColorIndex;
    public int backgroundTabIndex;
    public int filterId;
    public int fontIndex;
    public Bitmap previewBitmap;
    public final Application application;
    public final SingleLiveEvent saveCollageEvent;
    public Job saveJob;
    public final CollageErrorHandler saveHandler;
    public int layoutTabIndex;
    public int backgroundId;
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
        this.layoutCatalog = LazyKt.lazy(LayoutGeneratorFactory.instance);
        this.renderer = LazyKt.lazy(new CollageActionSupplier(this, 1));
        this.layoutLiveData = new MutableLiveData();
        this.items = new ArrayList();
        this.hasChanges = new MutableLiveData();
        this.aspectRatio = new MutableLiveData();
        this.borderSize = new MutableLiveData();
        this.collageItemStack = new Stack();
        this.ratioStack = new Stack();
        this.cornerStack = new Stack();
        this.borderStack = new Stack();
        this.spacingStack = new Stack();
        this.createLayoutEvent = new SingleLiveEvent();
        this.createLayoutHandler = new CollageErrorHandler(this, 0);
        // backgroundId and filterId start at -1, backgroundTabIndex at 1, the other int fields at 0.
        this.backgroundId = -1;
        this.backgroundTabIndex = 1;
        this.filterId = -1;
        this.saveCollageEvent = new SingleLiveEvent();
        this.saveHandler = new CollageErrorHandler(this, 1);
        // Throws if the scope's context has no Job, and viewModelScope always carries one.
        this.viewModelJob = JobKt.getJob(ViewModelKt.getViewModelScope(this).getCoroutineContext());
    }

    /**
     * Builds the collage of the top of collageItemStack from the photo paths, at view's size. The
     * result arrives on createLayoutEvent: ItemWrapper INIT with the new view, then FINISH, or FAIL.
     */
    public final void createLayout(List paths, View view) {
        // The job is kept in loadJob. A failure inside the block reaches createLayoutHandler,
        // which posts FAIL.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.createLayoutHandler, CoroutineStart.DEFAULT, new CreateLayoutJob(this, paths, view, null));
    }

    /**
     * Draws view (the editor's frame, with background, photos, filter and text; null: the current
     * collage) and saves it as Pictures/<app_name>/PCM_<millis>.png. saveCollageEvent gets the
     * file's path, or null when saving fails.
     */
    public final void saveLayout(View view) {
        // A failure inside the block reaches saveHandler, which posts null to saveCollageEvent.
        this.saveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.saveHandler, CoroutineStart.DEFAULT, new SaveLayoutJob(this, view, null));
    }

    /**
     * Cancels layoutsJob first, so a running layout load cannot repopulate the list after it is
     * cleared.
     */
    public final void reset() {
        Job layoutsJob = this.layoutsJob;
        if (layoutsJob != null) {
            layoutsJob.cancel(null);
        }
        this.items.clear();
        // setValue here means reset must be called on the main thread.
        this.layoutLiveData.setValue(EmptyList.INSTANCE);
    }

    /**
     * The first call builds the renderer, and later calls return that same instance.
     */
    public final CollageRenderer getRenderer() {
        return (CollageRenderer) this.renderer.getValue();
    }

    public final void resetHistory() {
        // While restoring, only currentItem is pushed onto the existing history and the flag is
        // cleared. The other four stacks and the editor fields stay as they are.
        if (this.restoring) {
            this.collageItemStack.push(this.currentItem);
            this.restoring = false;
            return;
        }
        this.collageItemStack.clear();
        this.ratioStack.clear();
        this.cornerStack.clear();
        this.borderStack.clear();
        this.spacingStack.clear();
        // Each stack gets one baseline entry, ratio "1:1", corner 0, border 0 and spacing 8, which
        // TrimStacksJob later pops back to.
        this.ratioStack.push("1:1");
        this.collageItemStack.push(this.currentItem);
        this.cornerStack.push(Float.valueOf(0.0f));
        this.borderStack.push(Float.valueOf(0.0f));
        this.spacingStack.push(Float.valueOf(8.0f));
        // Posted TRUE after the baseline is seeded, before the sticker, font, text color and
        // filter are reset.
        this.hasChanges.postValue(Boolean.TRUE);
        this.currentSticker = null;
        this.fontIndex = 0;
        this.textColorIndex = 0;
        this.filterId = -1;
    }
}
