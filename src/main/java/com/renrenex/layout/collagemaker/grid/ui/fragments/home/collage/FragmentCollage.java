/*
 * Runs the collage editor screen, where a row of five labels opens one tool panel at a time and
 * selectedTool records which one is open. Each panel controller is built lazily on first use.
 * selectTool and closeTool work as a pair: selecting the tool that is already open goes to
 * closeTool, which fires the same listener as that panel's done button. Shared state lives in
 * activity-scoped view models, so it outlives this fragment, and onDestroy resets it unless the
 * Add Photos path has set the restoring flag. The lifecycle hooks also pair up: onPause records
 * and dismisses the processing dialog for onResume to show again, and observeData loads a banner
 * that onDestroyView releases.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage;

import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogProcessing;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.collage.adapters.CollageFilterAdapter;
import ads.AdLoadState;
import ads.AdCallback;
import banner.AdBanner;
import app.util.callbacks.ArgBoundCallback;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.databinding.CollageLayoutBinding;
import kotlinx.coroutines.CoroutineDispatcher;
import collage.editor.StickerToolsController;
import collage.editor.BackgroundToolsController;
import collage.editor.LayoutToolsController;
import collage.editor.DismissClickListener;
import collage.editor.FilterToolsController;
import app.collage.options.CollageFilters;
import androidx.navigation.fragment.NavHostFragment;
import home.FragmentLambda;
import home.FragmentListener;
import home.ViewModelFactory;
import ads.InterstitialAdsConfig;
import kotlinx.coroutines.BuildersKt;
import app.listeners.ThrottledClickListener;
import app.listeners.ViewListeners;
import app.livedata.SingleLiveEvent;
import observers.FunctionObserver;
import panels.FilterBinding;
import prefs.PrefsHolder;
import runnables.ScrollToPosition;
import dev.pegasus.stickers.StickerItem;
import rendering.CollageRenderer;
import dev.pegasus.stickers.TextStickerItem;
import utils.LabelUtils;
import app.collage.CollageViewModel;
import app.collage.ImageRefreshJob;
import app.bindings.RecyclerBinding;
import app.collage.CollageStateHolder;
import app.common.DoneClickListener;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import collage.editor.ToolClickListener;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import utils.ViewGroups;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collage editor screen: tool panels, ads and view-model observers.
 */
public final class FragmentCollage extends BaseFragment<CollageLayoutBinding> {

    /**
     * These factories are read by getViewModel and getMediaViewModel. Being lazy, each factory
     * object is created once per fragment, on first access.
     */
    public final Lazy stateLazy = LazyKt.lazy(ViewModelFactory.STATE_FACTORY);
    public final Lazy providerLazy = LazyKt.lazy(ViewModelFactory.PROVIDER_FACTORY);
    /**
     * -1 means no tool is open. The branches of selectTool map 0 to layouts, 1 to background, 2 to
     * text, 3 to filters and 4 to Add Photos.
     */
    public int selectedTool = -1;
    /**
     * Kept as a field so onPause can dismiss the dialog and onResume can show it again. onDestroy
     * drops it.
     */
    public DialogProcessing dialogProcessing;
    /**
     * Written only in onPause and read only in onResume.
     */
    public boolean wasDialogShowing;

    /**
     * Each controller is built by a FragmentLambda with its own index on the first getValue().
     * selectTool casts these values to LayoutToolsController, BackgroundToolsController,
     * StickerToolsController and FilterToolsController.
     */
    public final Lazy layoutPanelLazy = LazyKt.lazy(new FragmentLambda(this, 5));
    public final Lazy backgroundPanelLazy = LazyKt.lazy(new FragmentLambda(this, 1));
    public final Lazy textToolLazy = LazyKt.lazy(new FragmentLambda(this, 7));
    public final Lazy filterToolLazy = LazyKt.lazy(new FragmentLambda(this, 3));

    public FragmentCollage() {
        super(R.layout.fragment_collage);
    }

    /**
     * Opens the share screen for the saved file, with its path in the arguments.
     */
    public static final void navigateWithFilePath(FragmentCollage collage, String filePath) {
        // Navigation happens only when isCurrentDestination reports this screen's destination id.
        // Otherwise the call does nothing.
        if (isCurrentDestination(collage, R.id.fragmentCollage)) {
            // The saved path travels under the key "filePath", so the share screen has to read
            // that same key.
            NavHostFragment.findNavController(collage).navigate(R.id.action_fragmentCollage_to_fragmentShare, BundleKt.bundleOf(new Pair<>("filePath", filePath)));
        }
    }

    /**
     * Opens the panel of the given tool; selecting the open tool again closes its panel as done does.
     */
    public final CollageLayoutBinding selectTool(int toolId) {
        CollageLayoutBinding binding = getBinding();
        // The open tool is closed only when it is selected again and is a real tool. For example,
        // with selectedTool 2, tapping text calls closeTool(2), while selectTool(-1) always falls
        // through to reset the toolbar and the labels.
        if (selectedTool
                == toolId && toolId != -1) {
            closeTool(toolId);
        } else {
            // The new id is stored before any branch runs, so it is recorded even when the Add
            // Photos branch below stops at the photo limit.
            selectedTool = toolId;
            // Only "no tool" (-1) and Add Photos (4) keep the toolbar visible. Every panel
            // tool hides it.
            if (toolId == -1 || toolId == 4) {
                getBinding().toolbarCollage.setVisibility(View.VISIBLE);
            } else {
                getBinding().toolbarCollage.setVisibility(View.GONE);
            }
            MaterialTextView layoutsLabel = binding.mtvLayoutsCollage;

            // All five labels are reset to text_color first, and only the chosen one is turned
            // white after that, so at most one label is ever highlighted. For -1, none is.
            LabelUtils.setTextColor(layoutsLabel, R.color.text_color);
            MaterialTextView backgroundLabel = binding.mtvBackgroundCollage;

            LabelUtils.setTextColor(backgroundLabel, R.color.text_color);
            MaterialTextView textLabel = binding.mtvTextCollage;

            LabelUtils.setTextColor(textLabel, R.color.text_color);
            MaterialTextView filtersLabel = binding.mtvFiltersCollage;

            LabelUtils.setTextColor(filtersLabel, R.color.text_color);
            MaterialTextView addPhotosLabel = binding.mtvAddPhotosCollage;

            LabelUtils.setTextColor(addPhotosLabel, R.color.text_color);
            int tool = selectedTool;
            if (tool == 0) {
                LabelUtils.setTextColor(layoutsLabel, R.color.white);
                ((LayoutToolsController) layoutPanelLazy.getValue()).showTools();
            } else {
                if (tool == 1) {
                    LabelUtils.setTextColor(backgroundLabel, R.color.white);
                    ((BackgroundToolsController) backgroundPanelLazy.getValue()).show();
                } else if (tool == 2) {
                    LabelUtils.setTextColor(textLabel, R.color.white);
                    StickerToolsController mTools = (StickerToolsController) textToolLazy.getValue();
                    mTools.setupStickerView();
                    // Here hasChanges is true when the sticker view holds no stickers. In that
                    // case the keyboard is toggled up and an empty text dialog opens. Otherwise
                    // the existing text panel is shown.
                    mTools.hasChanges = mTools.mainBinding.svContainerCollage.getStickerCount() == 0;
                    if (mTools.hasChanges) {
                        InputMethodManager systemService = (InputMethodManager) mTools.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (systemService != null) {
                            // toggleSoftInput flips the keyboard's state, and SHOW_FORCED asks for
                            // it to be shown.
                            systemService.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        }
                        mTools.showTextDialog(null);
                    } else {
                        mTools.showTextPanel();
                    }
                } else if (tool == 3) {
                    LabelUtils.setTextColor(filtersLabel, R.color.white);
                    FilterToolsController filterTool = (FilterToolsController) filterToolLazy.getValue();
                    CollageViewModel cVm = filterTool.viewModel;
                    // The assignment runs inside the argument, so selectedId takes the view
                    // model's filterId and that same value is highlighted.
                    filterTool.highlightItem(filterTool.selectedId = cVm.filterId);
                    CollageLayoutBinding collageBinding = filterTool.binding;
                    collageBinding.flToolsCollage.setVisibility(View.VISIBLE);
                    FilterBinding filterBinding = filterTool.filterBinding;
                    Unit unit = Unit.INSTANCE;
                    FrameLayout toolsContainer = collageBinding.flToolsCollage;
                    Unit attached;
                    // attached is Unit when an existing filter panel has been put back into the
                    // tools container, and null when there is none yet. Only null leads to
                    // inflation below, so the panel view is inflated once per controller and
                    // reused after that.
                    if (filterBinding != null) {
                        ViewGroups.setChild(toolsContainer, filterBinding.root);
                        attached = unit;
                    } else {
                        attached = null;
                    }

                    LayoutInflater inflater = filterTool.inflater;
                    // On success the labeled block is left by the break once the new binding is
                    // stored. Falling out of the nested checks means a lookup failed, and that
                    // reaches the throw.
                    bindFilters:
                    if (attached == null) {

                        // The view is inflated without a parent because ViewGroups.setChild
                        // attaches it to the tools container afterwards.
                        View inflated = inflater.inflate(R.layout.view_collage_filters, null, false);
                        int viewId = R.id.fl_container_View_Collage_Filters;
                        FrameLayout flContainerViewCollageFilters = (FrameLayout) ViewBindings.findChildViewById(inflated, viewId);
                        if (flContainerViewCollageFilters != null) {
                            viewId = R.id.ifv_close_View_Collage_Filters;
                            ImageFilterView ifvClose = (ImageFilterView) ViewBindings.findChildViewById(inflated, viewId);
                            if (ifvClose != null) {
                                viewId = R.id.ifv_done_View_Collage_Filters;
                                ImageFilterView ifvDone = (ImageFilterView) ViewBindings.findChildViewById(inflated, viewId);
                                if (ifvDone != null) {
                                    FilterBinding newBinding;
                                    newBinding = new FilterBinding(
                                                 (ConstraintLayout) inflated,
                                                    flContainerViewCollageFilters,
                                                    ifvClose,
                                                    ifvDone);
                                    // The close button gets index 0 and the done button gets index
                                    // 1. closeTool uses that same index 1 to act as done.
                                    DismissClickListener closeListener = new DismissClickListener(filterTool, 0);
                                    ifvClose.setOnClickListener(closeListener);
                                    ImageFilterView doneButton = newBinding.doneButton;

                                    DismissClickListener doneListener = new DismissClickListener(filterTool, 1);
                                    doneButton.setOnClickListener(doneListener);
                                    ViewGroups.setChild(toolsContainer, newBinding.root);
                                    // Storing the binding means the next time tool 3 is selected,
                                    // the reattach branch above is taken.
                                    filterTool.filterBinding = newBinding;
                                    break bindFilters;
                                }
                            }
                        }
                        // viewId still holds the id of the lookup that failed, so the message names
                        // the first missing view.
                        String format = "Missing required view with ID: ";
                        String message = format.concat(inflated.getResources().getResourceName(viewId));
                        throw new NullPointerException(message);
                    }

                    // A fresh RecyclerView binding is inflated on every selection of the filter
                    // tool, even when the panel itself is reused. It is given the controller's
                    // adapter and put into the panel's container. The null item animator turns off
                    // change animations.
                    RecyclerBinding listBinding = RecyclerBinding.inflate(inflater);
                    listBinding.recyclerView.setItemAnimator(null);
                    listBinding.recyclerView.setAdapter(filterTool.getAdapter());
                    filterBinding = filterTool.filterBinding;
                    if (filterBinding != null) {
                        FrameLayout container = filterBinding.container;

                        if (container != null) {
                            ViewGroups.setChild(container, listBinding.recyclerView);
                        }
                    }
                    // This is a linear search for the position of the item whose id equals
                    // filterId. For example, with ids [5, 7, 9] and filterId 7 the index is 1, and
                    // with no match it ends as -1.
                    int selectedIndex = 0;
                    Iterator iterator = ((ArrayList) filterTool.filterItemsLazy.getValue()).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        if (((RecyclerViewItem) iterator.next()).id == cVm.filterId) {
                            break;
                        }
                        selectedIndex++;
                    }
                    CollageFilters filters = (CollageFilters) filterTool.filtersLazy.getValue();
                    // The list is built from the index found above, and this list is what the
                    // adapter receives below.
                    ArrayList list = CollageFilters.filterItems(selectedIndex);

                    Unit bitmapReused = null;
                    // A preview bitmap already held by the view model goes straight to the
                    // adapter. Only when there is none is the ImageRefreshJob started.
                    if (cVm.previewBitmap
                            != null) {
                        filterTool.getAdapter().filterBitmap = cVm.previewBitmap;
                        bitmapReused = unit;
                    }

                    if (bitmapReused == null) {
                        ArgBoundCallback callback = new ArgBoundCallback(filterTool, 3, list);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // The job runs on the IO dispatcher and has viewModelJob in its context,
                        // so cancelling viewModelJob also cancels it. The running job is stored in
                        // filterJob.
                        cVm.filterJob = BuildersKt.launch(
                                CoroutineScopeKt.CoroutineScope(dispatcher.plus(cVm.viewModelJob)),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageRefreshJob(cVm, callback, null));
                    }
                    CollageFilterAdapter adapter = filterTool.getAdapter();
                    ScrollToPosition scrollToPosition = new ScrollToPosition(selectedIndex, listBinding);
                    // ScrollToPosition gets the matched index, which is -1 when nothing matched,
                    // along with the list binding it scrolls.
                    adapter.submitList(list, scrollToPosition);
                } else if (tool == 4) {
                    // The limit is ten picked items. With 9 picked, the picker opens; with 10 or
                    // more, only the toast appears and no label is highlighted.
                    if (getMediaViewModel().selectedMedia.size() >= 10) {
                        showToast(R.string.limit_exceeded);
                    } else {
                        LabelUtils.setTextColor(addPhotosLabel, R.color.white);
                        // This flag makes onDestroy() skip its state reset, so layout, style and history
                        // survive the round trip through the picker. onDestroy() never clears it.
                        getViewModel().restoring = true;
                        navigateBackFrom(R.id.fragmentCollage);
                    }
                }
            }
        }
        return binding;
    }

    /**
     * Closes the given tool's open panel the way its done button does; each done ends with no tool
     * marked open.
     */
    public final void closeTool(int toolId) {
        // The tools container is used only as the clicked view handed to each listener.
        FrameLayout flToolsCollage = getBinding().flToolsCollage;
        if (toolId == 0) {
            ((LayoutToolsController) layoutPanelLazy.getValue()).hideTools();
        } else if (toolId == 1) {
            // The background controller is passed as a plain object together with index 3, and the
            // click acts as that panel's done.
            new DoneClickListener(3, backgroundPanelLazy.getValue()).onClick(flToolsCollage);
        } else if (toolId == 2) {
            // Index 1 on the sticker controller's ToolClickListener closes the text panel.
            new ToolClickListener((StickerToolsController) textToolLazy.getValue(), 1).onClick(flToolsCollage);
        } else if (toolId == 3) {
            // Index 1 is the same DismissClickListener that the filter panel's done button gets in
            // selectTool.
            new DismissClickListener((FilterToolsController) filterToolLazy.getValue(), 1).onClick(flToolsCollage);
        } else {
            // Add Photos opens no panel: no tool is open any more.
            selectTool(-1);
        }
    }

    /**
     * The activity's collage view model, shared with the gallery.
     */
    public final CollageViewModel getViewModel() {
        // The provider is keyed on the activity's ViewModelStore, so every call returns the same
        // instance for the activity's life. The factory only matters for the first creation.
        return new ViewModelProvider(requireActivity().getViewModelStore(), (ViewModelProvider.Factory) stateLazy.getValue(), requireActivity().getDefaultViewModelCreationExtras()).get(CollageViewModel.class);
    }

    /**
     * The activity's picked media, shared with the gallery.
     */
    public final CollageStateHolder getMediaViewModel() {
        // The size of selectedMedia is what the ten-item check in selectTool reads.
        return new ViewModelProvider(requireActivity().getViewModelStore(), (ViewModelProvider.Factory) providerLazy.getValue(), requireActivity().getDefaultViewModelCreationExtras()).get(CollageStateHolder.class);
    }

    @Override
    public final void onDestroy() {
        // The dialog reference is dropped here, so onPause() and onResume() find nothing once this has run.
        this.dialogProcessing = null;
        // The dialog reference is cleared first, then the view-model reset runs, and
        // super.onDestroy() is called last.
        CollageViewModel viewModel = getViewModel();
        // Reset only on a real exit. The renderer goes back to its defaults (padding 8, no corner
        // radius, color 0, no background), selection and tab state are cleared, and history is
        // dropped. While restoring is set, all of this is kept.
        if (!viewModel.restoring) {
            Job loadJob = viewModel.loadJob;
            if (loadJob != null) {
                // A null cause cancels the load job with a default cancellation exception.
                loadJob.cancel(null);
            }
            CollageRenderer renderer = viewModel.getRenderer();
            renderer.padding = 8.0f;
            renderer.cornerRadius = 0.0f;
            renderer.backgroundResId = 0;
            // Clearing backgroundView leaves the renderer holding no view reference from this
            // screen once it is gone.
            renderer.backgroundView = null;
            viewModel.currentItem = null;
            viewModel.backgroundId = -1;
            viewModel.backgroundList = 0;
            viewModel.layoutTabIndex = 0;
            viewModel.backgroundTabIndex = 1;
            viewModel.resetHistory();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // The banner instance comes from the base fragment's AdLoadState. Releasing it here
        // matches the view lifetime in which observeData loaded it.
        AdBanner banner = (AdBanner) getAdLoadState().bannerLazy.getValue();
        // The "collage" key must match the one passed to load() in observeData().
        banner.release("collage");
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // isAdded() is true while the dialog is attached to a fragment manager, and that is what
        // counts as showing.
        Fragment mDialogProcessing = this.dialogProcessing;
        if (mDialogProcessing != null) {
            // The dialog state is read before the dialog is acted on. onResume() relies on this flag
            // after its own super call.
            this.wasDialogShowing = mDialogProcessing.isAdded();
        } else {
            // With no dialog the flag is false, so onResume() never tries to show anything.
            this.wasDialogShowing = false;
        }
        DialogFragment dProcessingDialog = this.dialogProcessing;
        if (dProcessingDialog != null) {
            // The dialog is dismissed so it is not left attached while the screen is paused.
            // onResume may show it again.
            dProcessingDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume() runs before the dialog is shown, so the child fragment manager has been
        // resumed by then.
        super.onResume();
        // Only a dialog that was showing when onPause() ran is shown again, under the tag
        // "dialogProcessing".
        if (this.wasDialogShowing) {
            DialogFragment dProcessingDialog = this.dialogProcessing;
            if (dProcessingDialog != null) {
                // The dialog is shown through the child fragment manager, so it belongs to this
                // fragment.
                dProcessingDialog.show(getChildFragmentManager(), "dialogProcessing");
            }
        }
    }

    @Override
    public final void observeData() {
        // Reading these values here creates the text and filter controllers before any tool has
        // been tapped.
        StickerToolsController cToolsController = (StickerToolsController) textToolLazy.getValue();
        cToolsController.setupStickerView();
        StickerItem sticker = cToolsController.collageViewModel.currentSticker;
        TextStickerItem textSticker = null;
        // A current sticker is added again only when it is a TextStickerItem with non-null text.
        // Its text is re-added with false as the second argument.
        if (sticker instanceof TextStickerItem) {
            textSticker = (TextStickerItem) sticker;
        }
        if (textSticker != null) {
            String text = textSticker.text;
            if (text != null) {
                cToolsController.addStickerText(text, false);
            }
        }
        FilterToolsController filterTool = (FilterToolsController) filterToolLazy.getValue();
        // Unlike the filter branch of selectTool, this highlights filterId without writing
        // selectedId.
        filterTool.highlightItem(filterTool.viewModel.filterId);
        LiveData hasChanges = getViewModel().hasChanges;

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each observer is bound to getViewLifecycleOwner(). FragmentListener indexes 0 to 4
        // choose the handler for each stream.
        hasChanges.observe(lifecycleOwner, new FunctionObserver(3, new FragmentListener(this, 0)));
        SingleLiveEvent
                createLayoutEvent = getViewModel().createLayoutEvent;

        createLayoutEvent.observe(lifecycleOwner, new FunctionObserver(3, new FragmentListener(this, 1)));
        SingleLiveEvent
                mSaveCollageEvent = getViewModel().saveCollageEvent;

        mSaveCollageEvent.observe(lifecycleOwner, new FunctionObserver(3, new FragmentListener(this, 2)));
        LiveData aspectRatio = getViewModel().aspectRatio;

        aspectRatio.observe(lifecycleOwner, new FunctionObserver(3, new FragmentListener(this, 3)));
        LiveData borderSize = getViewModel().borderSize;

        borderSize.observe(lifecycleOwner, new FunctionObserver(3, new FragmentListener(this, 4)));
        AdLoadState adLoadState = getAdLoadState();
        AdBanner banner = (AdBanner) adLoadState.bannerLazy.getValue();
        Context context = requireContext();
        // The banner's unit id comes from a string resource, and the connection state comes from
        // the internet manager.
        String bannerAdId = getResources().getString(R.string.admob_banner_collage_id);
        boolean connected = adLoadState.getInternetManager().isInternetConnected();
        PrefsHolder prefs = adLoadState.getPrefs();
        String bannerKey = prefs.bannerCollageKey;
        // The stored count is read under bannerCollageKey, and 0 is used when the key has never
        // been written.
        int shownLimit = prefs.preferences.getInt(bannerKey, 0);
        boolean adsEnabled = adLoadState.getPrefs().isAdsEnabled();
        FrameLayout mFrameAdView = getBinding().flAdContainerCollage;

        // The banner is registered under "collage", the same key released in onDestroyView().
        banner.load(context,
                "collage",
                bannerAdId,
                connected,
                shownLimit,
                adsEnabled,
                mFrameAdView);
        AdLoadState mLoadState = getAdLoadState();
        // The interstitial is loaded together with the banner, using the save unit id. Its count
        // is read under interSaveKey, defaulting to 0.
        String interstitialAdId = getString(R.string.admob_interstitial_save_id);
        InterstitialAdsConfig cInter = mLoadState.getInterstitialAdsConfig();
        boolean interConnected = mLoadState.getInternetManager().isInternetConnected();
        PrefsHolder interPrefs = mLoadState.getPrefs();
        String interSaveKey = interPrefs.interSaveKey;
        // A new AdCallback is passed on each call, so every view setup starts its own interstitial
        // load request.
        cInter.loadInterstitialAd(interstitialAdId,
                interConnected,
                interPrefs.preferences.getInt(interSaveKey, 0),
                mLoadState.getPrefs().isAdsEnabled(),
                new AdCallback());
    }

    @Override
    public final void setupViews() {
        CollageViewModel mViewModel = getViewModel();
        // resetHistory runs at the start of every view setup, before any listener is attached.
        mViewModel.resetHistory();
        MaterialToolbar toolbar = getBinding().toolbarCollage;

        FragmentLambda onNavigationClick = new FragmentLambda(this, 9);
        // Navigation clicks are throttled to one per 500 milliseconds.
        toolbar.setNavigationOnClickListener(new ThrottledClickListener(500L, onNavigationClick, 1));

        // Menu clicks go to FragmentListener index 5, after the indexes 0 to 4 used by the
        // observers.
        ViewListeners.setThrottledMenuClick(toolbar, new FragmentListener(this, 5));
        MaterialTextView layoutsLabel = getBinding().mtvLayoutsCollage;

        // Each of the five tool labels gets its own throttled click with a FragmentLambda index
        // from 10 to 14.
        ViewListeners.setThrottledClick(layoutsLabel, new FragmentLambda(this, 10));
        MaterialTextView backgroundLabel = getBinding().mtvBackgroundCollage;

        ViewListeners.setThrottledClick(backgroundLabel, new FragmentLambda(this, 11));
        MaterialTextView textLabel = getBinding().mtvTextCollage;

        ViewListeners.setThrottledClick(textLabel, new FragmentLambda(this, 12));
        MaterialTextView filtersLabel = getBinding().mtvFiltersCollage;

        ViewListeners.setThrottledClick(filtersLabel, new FragmentLambda(this, 13));
        MaterialTextView addPhotosLabel = getBinding().mtvAddPhotosCollage;

        ViewListeners.setThrottledClick(addPhotosLabel, new FragmentLambda(this, 14));
    }
}
