package com.renrenex.layout.collagemaker.grid.ui.fragments.home;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogExit;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import java.util.List;

import app.collage.CollageViewModel;
import app.databinding.HomeBinding;
import app.databinding.LayoutHomeNewBinding;
import app.home.ExitDialogHolder;
import app.home.GalleryNavAction;
import app.home.HomeActionCallback;
import app.home.HomeClickListener;
import app.home.HomeDependencyProvider;
import app.home.HomeLayoutInflateListener;
import app.home.PermissionResultHandler;
import app.util.callbacks.ArgBoundCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.adapters.HomeAdapter;

/**
 * The home screen: the settings button, and the content its stub inflates (the collage, recent and
 * my projects buttons, the next arrows and the collage, filter and ratio lists, all of which open
 * the gallery or my projects once the media permission is granted). Back shows the exit dialog.
 */
public final class FragmentHome extends BaseFragment<HomeBinding> {
    /**
     * The inflated home content; null until the stub inflates.
     */
    public LayoutHomeNewBinding binding;
    public final Lazy collageAdapter = LazyKt.lazy(() -> new HomeAdapter(new HomeActionCallback(this, 0)));
    public final Lazy filtersAdapter = LazyKt.lazy(() -> new HomeAdapter(new HomeActionCallback(this, 1)));
    public final Lazy ratioAdapter = LazyKt.lazy(() -> new HomeAdapter(new HomeActionCallback(this, 2)));
    public final Lazy homeCatalog = LazyKt.lazy(HomeDependencyProvider.homeCatalogFactory);
    public final Lazy ratioItems = LazyKt.lazy(HomeDependencyProvider.ratioItemsFactory);

    public FragmentHome() {
        super(R.layout.fragment_home);
    }

    /**
     * Opens the screen a request code names: 0 the gallery of all photos, 1 the recent photos,
     * 2 my projects.
     */
    public static void navigateToGallery(FragmentHome fragment, int code) {
        if (code == 2) {
            fragment.navigate(R.id.fragmentHome, R.id.action_fragmentHome_to_fragmentMyProject);
        } else {
            fragment.navigate(R.id.fragmentHome, new GalleryNavAction(code));
        }
    }

    public static List getRatioItems(FragmentHome fragment) {
        return (List) fragment.ratioItems.getValue();
    }

    /**
     * The editor's view model, shared through the activity; a ratio tile stores its ratio there.
     */
    public final CollageViewModel getMainViewModel() {
        return new ViewModelProvider(requireActivity()).get(CollageViewModel.class);
    }

    /**
     * Asks for the media permission; once granted, the screen the code names opens.
     */
    public final void requestGallery(int code) {
        registerCallback(new PermissionResultHandler(this, code));
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        getBinding().actionButton.setOnClickListener(new HomeClickListener(this, 0));
        getBinding().newStub.setOnInflateListener(new HomeLayoutInflateListener(this));
        getBinding().newStub.getViewStub().inflate();
        getAdLoadState().getNativeAdsConfig().showNativeAd("home", binding.flAdContainerHome, getViewLifecycleOwner(), true,
                new ArgBoundCallback(getAdLoadState(), 9, this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                DialogExit dialog = new DialogExit();
                dialog.exitListener = new ExitDialogHolder(dialog, FragmentHome.this);
                dialog.show(getChildFragmentManager(), "dialog_exit");
            }
        });
    }
}
