package home;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.collage.CollageViewModel;
import app.startup.TaskLambda;
import app.databinding.CollageLayoutBinding;

import collage.editor.LayoutToolsController;
import collage.editor.RoundOutlineProvider;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogProcessing;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage.FragmentCollage;

import dev.pegasus.stickers.StickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.ItemWrapper;

/**
 * The collage screen's handlers of the view model's outputs and of its toolbar menu, chosen by
 * kind: 0 rebuilds the collage at the current aspect ratio when a change is signalled, 1 shows a
 * built collage and the end or failure of a build, 2 takes the saved file, 3 gives the frame the
 * chosen aspect ratio, 4 rounds the frame's outer corners, 5 saves the collage from the menu.
 */
public final class FragmentListener extends Lambda implements Function1 {
    public final FragmentCollage fragment;
    public final int kind;

    public FragmentListener(FragmentCollage fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FragmentCollage fragment = this.fragment;
        CollageLayoutBinding binding = fragment.getBinding();
        CollageViewModel viewModel = fragment.getViewModel();
        FrameLayout frame = binding.flInnerContainerCollage;
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    binding.progressBarCollage.setVisibility(View.VISIBLE);
                    binding.mtvLoadingCollage.setVisibility(View.VISIBLE);
                    // Built at the size the frame takes for the current aspect ratio.
                    afterLayout(binding.flContainerCollage, () -> {
                        fitRatio(binding.flContainerCollage, frame, (String) viewModel.ratioStack.peek());
                        afterLayout(frame, () -> viewModel.createLayout(fragment.getMediaViewModel().selectedMedia, frame));
                    });
                }
                return Unit.INSTANCE;
            case 1: {
                ItemWrapper wrapper = (ItemWrapper) value;
                switch (wrapper.state) {
                    case INIT:
                        // The new collage replaces the old one beneath the sticker view.
                        for (int i = frame.getChildCount() - 1; i >= 0; i--) {
                            if (frame.getChildAt(i) != binding.svContainerCollage) {
                                frame.removeViewAt(i);
                            }
                        }
                        frame.addView(wrapper.collageItem.view, 0);
                        break;
                    case FAIL:
                        fragment.showToast(R.string.something_went_wrong_try_again);
                        // fall through: the build is over
                    default:
                        binding.progressBarCollage.setVisibility(View.GONE);
                        binding.mtvLoadingCollage.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DialogProcessing dialog = fragment.dialogProcessing;
                if (dialog != null && dialog.isAdded()) {
                    dialog.dismiss();
                }
                String path = (String) value;
                if (path == null) {
                    fragment.showToast(R.string.something_went_wrong_try_again);
                } else {
                    fragment.getAdLoadState().getInterstitialAdsConfig().showInterstitialAd(fragment.requireActivity(), new TaskLambda(fragment, 5, path));
                }
                return Unit.INSTANCE;
            }
            case 3:
                afterLayout(binding.flContainerCollage, () -> fitRatio(binding.flContainerCollage, frame, (String) value));
                return Unit.INSTANCE;
            case 4: {
                LayoutToolsController layoutTools = (LayoutToolsController) fragment.layoutPanelLazy.getValue();
                frame.setOutlineProvider(new RoundOutlineProvider(((Number) value).floatValue(), layoutTools));
                frame.setClipToOutline(true);
                frame.invalidateOutline();
                return Unit.INSTANCE;
            }
            default: {
                if (((MenuItem) value).getItemId() != R.id.menu_item_next) {
                    return Boolean.FALSE;
                }
                // The handles are not part of the picture.
                StickerView stickerView = binding.svContainerCollage;
                stickerView.iconsVisible = false;
                stickerView.borderVisible = false;
                stickerView.invalidate();
                DialogProcessing dialog = new DialogProcessing(false);
                fragment.dialogProcessing = dialog;
                dialog.show(fragment.getChildFragmentManager(), "dialogProcessing");
                viewModel.saveLayout(frame);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Runs the action now if the view is laid out and no new layout is pending, else after its
     * next layout.
     */
    private static void afterLayout(View view, Runnable action) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }

    /**
     * Sizes frame to the largest rectangle of the ratio ("width:height", e.g. "4:5" or "1:1.91")
     * inside container's padded area.
     */
    private static void fitRatio(View container, View frame, String ratio) {
        String[] sides = ratio.split(":");
        float aspect = Float.parseFloat(sides[0]) / Float.parseFloat(sides[1]);
        int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        int height = container.getHeight() - container.getPaddingTop() - container.getPaddingBottom();
        if (width > height * aspect) {
            width = Math.round(height * aspect);
        } else {
            height = Math.round(width / aspect);
        }
        android.view.ViewGroup.LayoutParams params = frame.getLayoutParams();
        params.width = width;
        params.height = height;
        frame.setLayoutParams(params);
    }
}
