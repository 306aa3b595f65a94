package com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage;

import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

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
import collage.editor.CollageToolsController;
import collage.editor.CollageToolsController2;
import collage.editor.DismissClickListener;
import collage.editor.ToolbarController;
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
import observers.ObserverWrapper;
import panels.FilterBinding;
import placement.BannerPosition;
import prefs.PrefsHolder;
import runnables.ClickResult;
import dev.pegasus.stickers.StickerItem;
import rendering.CollageRenderer;
import dev.pegasus.stickers.TextStickerItem;
import utils.ColorUtils;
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

    public static final int DEFAULT_TAB;
    public final Lazy stateLazy = LazyKt.lazy(ViewModelFactory.STATE_FACTORY);
    public final Lazy provider$delegate = LazyKt.lazy(ViewModelFactory.PROVIDER_FACTORY);
    /**
     * -1 means no tool is selected. selectTool uses 0 to 4 for layouts, background, text, filters
     * and add photos.
     */
    public int selectedTool = -1;
    public DialogProcessing dialogProcessing;
    public boolean wasDialogShowing;

    /**
     * Each panel controller is created on its first getValue() call, not with the fragment.
     */
    public final Lazy layoutPanelLazy = LazyKt.lazy(new FragmentLambda(this, 5));
    public final Lazy backgroundPanelLazy = LazyKt.lazy(new FragmentLambda(this, 1));
    public final Lazy textToolLazy = LazyKt.lazy(new FragmentLambda(this, 7));
    public final Lazy filterToolLazy = LazyKt.lazy(new FragmentLambda(this, 3));

    static {
        DEFAULT_TAB = 0;
    }

    public FragmentCollage() {
        super(R.layout.fragment_collage);
    }

    /**
     * Opens the share screen for the saved file, with its path in the arguments.
     */
    public static final void navigateWithFilePath(FragmentCollage collage, String filePath) {
        if (isCurrentDestination(collage, R.id.fragmentCollage)) {
            NavHostFragment.findNavController(collage).navigate(R.id.action_fragmentCollage_to_fragmentShare, BundleKt.bundleOf(new Pair<>("filePath", filePath)));
        }
    }

    /**
     * Opens the panel of the given tool; selecting the open tool again closes its panel as done does.
     */
    public final CollageLayoutBinding selectTool(int toolId) {
        CollageLayoutBinding binding = (CollageLayoutBinding) getBinding();
        // A repeat selection leaves selectedTool unchanged, so every further tap on the same tool
        // lands here again. The -1 check keeps "no tool" from ever counting as a repeat.
        if (selectedTool
                == toolId && toolId != -1) {
            closeTool(toolId);
        } else {
            selectedTool = toolId;
            // Only "no tool" (-1) and Add Photos (4) keep the toolbar visible (0). Every panel
            // tool hides it (8).
            if (toolId == -1 || toolId == 4) {
                ((CollageLayoutBinding) getBinding()).toolbarCollage.setVisibility(0);
            } else {
                ((CollageLayoutBinding) getBinding()).toolbarCollage.setVisibility(8);
            }
            // All five labels are reset to the normal color first, so exactly one label is white
            // after the switch below.
            MaterialTextView mElement = binding.mtvLayoutsCollage;

            ColorUtils.setTextColor(mElement, R.color.text_color);
            MaterialTextView mElement2 = binding.mtvBackgroundCollage;

            ColorUtils.setTextColor(mElement2, R.color.text_color);
            MaterialTextView mElement3 = binding.mtvTextCollage;

            ColorUtils.setTextColor(mElement3, R.color.text_color);
            MaterialTextView mElement4 = binding.mtvFiltersCollage;

            ColorUtils.setTextColor(mElement4, R.color.text_color);
            MaterialTextView mElement5 = binding.mtvAddPhotosCollage;

            ColorUtils.setTextColor(mElement5, R.color.text_color);
            int mScreen = selectedTool;
            if (mScreen == 0) {
                ColorUtils.setTextColor(mElement, R.color.white);
                ((CollageToolsController2) layoutPanelLazy.getValue()).showTools();
            } else {
                if (mScreen == 1) {
                    ColorUtils.setTextColor(mElement2, R.color.white);
                    ((CollageToolsController) backgroundPanelLazy.getValue()).show();
                } else if (mScreen == 2) {
                    ColorUtils.setTextColor(mElement3, R.color.white);
                    StickerToolsController mTools = (StickerToolsController) textToolLazy.getValue();
                    mTools.setupStickerView();
                    // With no stickers on the canvas, the text tool opens the editor straight away
                    // with the keyboard. Otherwise it shows the tools for the existing stickers.
                    mTools.hasChanges = mTools.mainBinding.svContainerCollage.getStickerCount() == 0;
                    if (mTools.hasChanges) {
                        StickerToolsController cToolsController2 = mTools;
                        // getSystemService may return null. In that case the keyboard is skipped
                        // but the editor still opens.
                        InputMethodManager systemService = (InputMethodManager) cToolsController2.appContext.getSystemService("input_method");
                        if (systemService != null) {
                            // 2 is InputMethodManager.SHOW_FORCED.
                            systemService.toggleSoftInput(2, 0);
                        }
                        cToolsController2.showTextDialog(null);
                    } else {
                        mTools.showTextPanel();
                    }
                } else if (mScreen == 3) {
                    ColorUtils.setTextColor(mElement4, R.color.white);
                    ToolbarController fToolsController2 = (ToolbarController) filterToolLazy.getValue();
                    CollageViewModel cVm = fToolsController2.viewModel;
                    fToolsController2.highlightItem(fToolsController2.selectedId = cVm.filterId);
                    CollageLayoutBinding mB = fToolsController2.binding;
                    mB.flToolsCollage.setVisibility(0);
                    FilterBinding caBinding = fToolsController2.filterBinding;
                    Unit a = Unit.INSTANCE;
                    FrameLayout fToolsContainer = mB.flToolsCollage;
                    Unit attached;
                    // The filter panel binding is built once and cached in filterBinding. Later
                    // opens only reattach its root to flToolsCollage instead of inflating it
                    // again.
                    if (caBinding != null) {
                        ViewGroups.setChild(fToolsContainer, (ConstraintLayout) caBinding.root);
                        attached = a;
                    } else {
                        attached = null;
                    }

                    LayoutInflater inflater = fToolsController2.inflater;
                    // The labeled block breaks out once all three child views are found and the
                    // binding is cached. If any lookup returns null, control falls through to the
                    // throw below.
                    bindFilters:
                    if (attached == null) {

                        View inflate = inflater.inflate(R.layout.view_collage_filters, null, false);
                        int i = R.id.fl_container_View_Collage_Filters;
                        FrameLayout flContainerViewCollageFilters = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                        if (flContainerViewCollageFilters != null) {
                            i = R.id.ifv_close_View_Collage_Filters;
                            ImageFilterView ifvClose = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                            if (ifvClose != null) {
                                i = R.id.ifv_done_View_Collage_Filters;
                                ImageFilterView ifvDone = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                                if (ifvDone != null) {
                                    FilterBinding caBinding2;
                                    caBinding2 = new FilterBinding(
                                                 (ConstraintLayout) inflate,
                                                    flContainerViewCollageFilters,
                                                    ifvClose,
                                                    ifvDone);
                                    DismissClickListener dismissClickListener = new DismissClickListener(fToolsController2, 0);
                                    ifvClose.setOnClickListener(dismissClickListener);
                                    ImageFilterView mIFV = (ImageFilterView) caBinding2.doneButton;

                                    DismissClickListener dismissClickListener2 = new DismissClickListener(fToolsController2, 1);
                                    mIFV.setOnClickListener(dismissClickListener2);
                                    ViewGroups.setChild(fToolsContainer, (ConstraintLayout) caBinding2.root);
                                    fToolsController2.filterBinding = caBinding2;
                                    break bindFilters;
                                }
                            }
                        }
                        // i still holds the id of the lookup that failed, so the message names the
                        // first missing view.
                        String format = "Missing required view with ID: ";
                        String str = format.concat(inflate.getResources().getResourceName(i));
                        throw new NullPointerException(str);
                    }

                    // The filter list binding is inflated fresh on every open. It is placed into
                    // the cached panel's container and replaces nothing that is stored.
                    RecyclerBinding caBinding2 = RecyclerBinding.inflate(inflater);
                    ((RecyclerView) caBinding2.recyclerView).setItemAnimator(null);
                    ((RecyclerView) caBinding2.recyclerView).setAdapter(fToolsController2.getAdapter());
                    caBinding = fToolsController2.filterBinding;
                    if (caBinding != null) {
                        FrameLayout backGround = (FrameLayout) caBinding.container;

                        if (backGround != null) {
                            ViewGroups.setChild(backGround, (RecyclerView) caBinding2.recyclerView);
                        }
                    }
                    // Linear search for the position of the selected filter id. For item ids [5,
                    // 7, 9] and selectedFilter 7 this gives 1. If no item matches, the result is
                    // -1.
                    int mIndex = 0;
                    Iterator iterator = ((ArrayList) fToolsController2.toolFactory.getValue()).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            mIndex = -1;
                            break;
                        }
                        if (((RecyclerViewItem) iterator.next()).id == cVm.filterId) {
                            break;
                        }
                        mIndex++;
                    }
                    CollageFilters filters = (CollageFilters) fToolsController2.stickerAdapter.getValue();
                    ArrayList list = CollageFilters.filterItems(mIndex);

                    Unit a2 = null;
                    // An existing source bitmap is handed straight to the adapter. Only when it is
                    // null does ImageRefreshJob run on the background dispatcher, and that job is
                    // stored in cVm.filterJob.
                    if (cVm.previewBitmap
                            != null) {
                        fToolsController2.getAdapter().filterBitmap = cVm.previewBitmap;
                        a2 = a;
                    }

                    if (a2 == null) {
                        ArgBoundCallback callback = new ArgBoundCallback(fToolsController2, 3, list);
                        CoroutineDispatcher dispatcher$iv = Dispatchers.getIO();
                        cVm.filterJob = BuildersKt.launch(
                                CoroutineScopeKt.CoroutineScope(dispatcher$iv.plus(cVm.viewModelJob)),
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageRefreshJob(cVm, callback, null));
                    }
                    CollageFilterAdapter b = fToolsController2.getAdapter();
                    // The found index, possibly -1, and the new list binding travel with the
                    // submitted list.
                    ClickResult clickResult = new ClickResult(mIndex, caBinding2);
                    b.submitList(list, clickResult);
                } else if (mScreen == 4) {
                    // At 10 or more selected media the picker is not opened and the Add Photos
                    // label stays unhighlighted.
                    if (getMediaViewModel().selectedMedia.size() >= 10) {
                        showToast(R.string.limit_exceeded);
                    } else {
                        ColorUtils.setTextColor(mElement5, R.color.white);
                        // This flag makes D() skip its state reset, so layout, style and history
                        // survive the round trip through the picker. D() never clears it.
                        getViewModel().restoring = true;
                        navigateBackFrom(R.id.fragmentCollage);
                    }
                }
            }
        }
        // Returns the binding fetched at entry, on every path including the hide branch.
        return binding;
    }

    /**
     * Closes the given tool's open panel the way its done button does; each done ends with no tool
     * marked open.
     */
    public final void closeTool(int toolId) {
        FrameLayout flToolsCollage = ((CollageLayoutBinding) getBinding()).flToolsCollage;
        if (toolId == 0) {
            ((CollageToolsController2) layoutPanelLazy.getValue()).hideTools();
        } else if (toolId == 1) {
            new DoneClickListener(3, backgroundPanelLazy.getValue()).onClick(flToolsCollage);
        } else if (toolId == 2) {
            new ToolClickListener((StickerToolsController) textToolLazy.getValue(), 1).onClick(flToolsCollage);
        } else if (toolId == 3) {
            new DismissClickListener((ToolbarController) filterToolLazy.getValue(), 1).onClick(flToolsCollage);
        } else {
            // Add Photos opens no panel: no tool is open any more.
            selectTool(-1);
        }
    }

    /**
     * The activity's collage view model, shared with the gallery.
     */
    public final CollageViewModel getViewModel() {
        return new ViewModelProvider(requireActivity().getViewModelStore(), (ViewModelProvider.Factory) stateLazy.getValue(), requireActivity().getDefaultViewModelCreationExtras()).get(CollageViewModel.class);
    }

    /**
     * The activity's picked media, shared with the gallery.
     */
    public final CollageStateHolder getMediaViewModel() {
        return new ViewModelProvider(requireActivity().getViewModelStore(), (ViewModelProvider.Factory) provider$delegate.getValue(), requireActivity().getDefaultViewModelCreationExtras()).get(CollageStateHolder.class);
    }

    @Override
    public final void onDestroy() {
        // The dialog reference is dropped here, so I() and J() find nothing once this has run.
        this.dialogProcessing = null;
        CollageViewModel pViewModel = getViewModel();
        // Reset only on a real exit. The renderer goes back to its defaults (padding 8, no corner
        // radius, color 0, no background), selection and tab state are cleared, and history is
        // dropped. While restoring is set, all of this is kept.
        if (!pViewModel.restoring) {
            Job mJob = pViewModel.loadJob;
            if (mJob != null) {
                mJob.cancel(null);
            }
            CollageRenderer mRenderer = pViewModel.getRenderer();
            mRenderer.padding = 8.0f;
            mRenderer.cornerRadius = 0.0f;
            mRenderer.backgroundResId = 0;
            mRenderer.backgroundView = null;
            pViewModel.currentItem = null;
            pViewModel.backgroundId = -1;
            pViewModel.backgroundList = 0;
            pViewModel.layoutTabIndex = 0;
            pViewModel.backgroundTabIndex = 1;
            pViewModel.resetHistory();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        AdBanner mBannerHelper = (AdBanner) getAdLoadState().bannerLazy.getValue();
        AdBanner bAdBannerHelper = mBannerHelper;
        // The "collage" key must match the one passed to load() in observeData().
        bAdBannerHelper.release("collage");
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        Fragment mDialogProcessing = this.dialogProcessing;
        if (mDialogProcessing != null) {
            // The dialog state is read before the dialog is acted on. J() relies on this flag
            // after its own super call.
            this.wasDialogShowing = mDialogProcessing.isAdded();
        } else {
            // With no dialog the flag is false, so J() never tries to show anything.
            this.wasDialogShowing = false;
        }
        DialogFragment dProcessingDialog = this.dialogProcessing;
        if (dProcessingDialog != null) {
            dProcessingDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a dialog that was showing when I() ran is shown again, under the tag
        // "dialogProcessing".
        if (this.wasDialogShowing) {
            DialogFragment dProcessingDialog = this.dialogProcessing;
            if (dProcessingDialog != null) {
                dProcessingDialog.show(getChildFragmentManager(), "dialogProcessing");
            }
        }
    }

    @Override
    public final void observeData() {
        // Text is restored only when the current sticker is a TextStickerItem with non-null text.
        StickerToolsController cToolsController = (StickerToolsController) textToolLazy.getValue();
        cToolsController.setupStickerView();
        StickerItem sticker = cToolsController.collageViewModel.currentSticker;
        TextStickerItem textSticker = null;
        if (sticker instanceof TextStickerItem) {
            textSticker = (TextStickerItem) sticker;
        }
        if (textSticker != null) {
            String text = textSticker.text;
            if (text != null) {
                cToolsController.addStickerText(text, false);
            }
        }
        ToolbarController fToolsController2 = (ToolbarController) filterToolLazy.getValue();
        // Re-applies the view model's selected filter so the filter tool matches the state it
        // keeps.
        fToolsController2.highlightItem(fToolsController2.viewModel.filterId);
        LiveData hasChanges = getViewModel().hasChanges;

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each observer is bound to the lifecycle owner from r(). FragmentListener indexes 0 to 4
        // choose the handler for each stream.
        hasChanges.observe(lifecycleOwner, new ObserverWrapper(3, new FragmentListener(this, 0)));
        SingleLiveEvent
                createLayoutEvent = getViewModel().createLayoutEvent;

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        createLayoutEvent.observe(lifecycleOwner2, new ObserverWrapper(3, new FragmentListener(this, 1)));
        SingleLiveEvent
                mSaveCollageEvent = getViewModel().saveCollageEvent;

        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        mSaveCollageEvent.observe(lifecycleOwner3, new ObserverWrapper(3, new FragmentListener(this, 2)));
        LiveData aspectRatio = getViewModel().aspectRatio;

        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        aspectRatio.observe(lifecycleOwner4, new ObserverWrapper(3, new FragmentListener(this, 3)));
        LiveData borderSize = getViewModel().borderSize;

        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        borderSize.observe(lifecycleOwner5, new ObserverWrapper(3, new FragmentListener(this, 4)));
        AdLoadState mViewModel = getAdLoadState();
        AdBanner helper$iv$iv = (AdBanner) mViewModel.bannerLazy.getValue();
        AdBanner bAdBannerHelper = helper$iv$iv;
        Context requireContext$iv = requireContext();
        String string$iv = getResources().getString(R.string.admob_banner_collage_id);
        boolean isEnabled = mViewModel.getInternetManager().isInternetConnected();
        PrefsHolder mPrefsHolder = mViewModel.getPrefs();
        String shownLimit$iv = mPrefsHolder.bannerCollageKey;
        // A missing key reads as 0 shows.
        int shownLimit = mPrefsHolder.preferences.getInt(shownLimit$iv, 0);
        boolean doubleAdMode = mViewModel.getPrefs().isAdsEnabled();
        FrameLayout mFrameAdView = ((CollageLayoutBinding) getBinding()).flAdContainerCollage;
        BannerPosition bottom = BannerPosition.bottom;

        // The banner is registered under "collage", the same key released in E().
        bAdBannerHelper.load(requireContext$iv,
                "collage",
                string$iv,
                isEnabled,
                shownLimit,
                doubleAdMode,
                mFrameAdView);
        AdLoadState mLoadState = getAdLoadState();
        String string$iv2 = getString(R.string.admob_interstitial_save_id);
        InterstitialAdsConfig cInter = mLoadState.getInterstitialAdsConfig();
        boolean isEnabled2 = mLoadState.getInternetManager().isInternetConnected();
        PrefsHolder mPrefsHolder2 = mLoadState.getPrefs();
        String prefsName$iv = mPrefsHolder2.interSaveKey;
        cInter.loadInterstitialAd(string$iv2,
                isEnabled2,
                mPrefsHolder2.preferences.getInt(prefsName$iv, 0),
                mLoadState.getPrefs().isAdsEnabled(),
                new AdCallback());
    }

    @Override
    public final void setupViews() {
        CollageViewModel mViewModel = getViewModel();
        // History is cleared every time listeners are set up.
        mViewModel.resetHistory();
        Toolbar mBinding = ((CollageLayoutBinding) getBinding()).toolbarCollage;

        FragmentLambda onClick$iv = new FragmentLambda(this, 9);
        // Throttled so that rapid repeat taps on navigation fire only once per 500L interval.
        mBinding.setNavigationOnClickListener(new ThrottledClickListener(500L, onClick$iv, 1));
        MaterialToolbar mBinding2 = ((CollageLayoutBinding) getBinding()).toolbarCollage;

        ViewListeners.setThrottledMenuClick(mBinding2, new FragmentListener(this, 5));
        MaterialTextView mBinding3 = ((CollageLayoutBinding) getBinding()).mtvLayoutsCollage;

        ViewListeners.setThrottledClick(mBinding3, new FragmentLambda(this, 10));
        MaterialTextView mBinding4 = ((CollageLayoutBinding) getBinding()).mtvBackgroundCollage;

        ViewListeners.setThrottledClick(mBinding4, new FragmentLambda(this, 11));
        MaterialTextView mBinding5 = ((CollageLayoutBinding) getBinding()).mtvTextCollage;

        ViewListeners.setThrottledClick(mBinding5, new FragmentLambda(this, 12));
        MaterialTextView mBinding6 = ((CollageLayoutBinding) getBinding()).mtvFiltersCollage;

        ViewListeners.setThrottledClick(mBinding6, new FragmentLambda(this, 13));
        MaterialTextView mBinding7 = ((CollageLayoutBinding) getBinding()).mtvAddPhotosCollage;

        ViewListeners.setThrottledClick(mBinding7, new FragmentLambda(this, 14));
    }
}
