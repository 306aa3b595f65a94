package app.collage;

import kotlin.LazyKt;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.p0_2;

import app.livedata.SingleLiveEvent;

import collections.EmptyItems;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import kotlin.Lazy;

import checks.ParamChecks;

import jobs.PendingTask;
import jobs.TaskHandle;

import rendering.CollageRenderer;

import dev.pegasus.stickers.StickerItem;

import tasks.TaskLauncher;


import java.util.ArrayList;
import java.util.Stack;

/**
 * Holds collage state: the current layout items, five history stacks and the observable outputs.
 */
public final class CollageViewModel extends AndroidViewModel {
    public final String appName;
    public final Lazy layoutGenerator;
    public final Lazy renderer;
    public final p0_2 layoutLiveData;
    public final p0_2 layoutState;
    public final ArrayList items;
    public final ArrayList itemsView;
    public final p0_2 visibleLiveData;
    public final p0_2 visibleState;
    public final p0_2 loadingLiveData;
    public final p0_2 flagLiveData;
    public final p0_2 flagState;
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
    public TaskHandle jobHandle;
    public final CollageErrorHandler createLayoutHandler;
    public boolean restoring;
    public StickerItem collageLayout;
    public TaskHandle loadJob;
    public RecyclerViewItem selectedRecyclerItem;
    public int spanCount;
    public int stepCount;
    public int initialSpan;
    public int historyIndex;
    public int stepIndex;
    public Bitmap previewBitmap;
    public final Application application;
    public final SingleLiveEvent savedItems;
    public PendingTask saveJob;
    public final CollageErrorHandler saveHandler;
    public int pendingIndex;
    public int selectedPosition;

    public CollageViewModel(Application application) {
        super(application);
        ParamChecks.checkParameter("application", application);
        this.application = application;
        String string = application.getResources().getString(R.string.app_name);
        ParamChecks.checkExpression("getString(...)", string);
        this.appName = string;
        // Both values are lazy, so the catalog and renderer are built on first getValue, not
        // during construction.
        this.layoutGenerator = LazyKt.lazy(LayoutGeneratorFactory.instance);
        this.renderer = LazyKt.lazy(new CollageActionSupplier(this, 1));
        // Each paired field (layoutLiveData/layoutState, items/itemsView,
        // visibleLiveData/visibleState, flagLiveData/flagState, historyItems/historyView) refers
        // to the same object.
        p0_2 liveData = new p0_2();
        this.layoutLiveData = liveData;
        this.layoutState = liveData;
        this.items = new ArrayList();
        this.itemsView = this.items;
        p0_2 liveData2 = new p0_2();
        this.visibleLiveData = liveData2;
        this.visibleState = liveData2;
        this.loadingLiveData = new p0_2();
        p0_2 liveData3 = new p0_2();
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
    }

    public final void reset() {
        // Cancels the running job before clearing, so it cannot add items after the list is
        // emptied.
        TaskHandle taskHandle = this.jobHandle;
        if (taskHandle != null) {
            TaskLauncher.cancel(taskHandle);
        }
        this.items.clear();
        this.layoutLiveData.i(EmptyItems.INSTANCE);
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
        this.visibleLiveData.j(Boolean.TRUE);
        this.collageLayout = null;
        this.stepIndex = 0;
        this.stepCount = 0;
        this.historyIndex = -1;
    }
}
