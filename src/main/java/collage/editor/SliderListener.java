/*
 * Handles the three border sliders of the layout panel. Mode 0 sets spacing, mode 1 sets inner
 * corners, and any other mode sets outer corners. Each change shows the whole-number value in its
 * label and pushes the new value onto the matching view-model stack. Modes 0 and 1 then redraw
 * through the renderer using the tops of both the spacing and corner stacks, and mode 2 posts the
 * border size. fromUser is ignored, so changes made from code are pushed too.
 */
package collage.editor;

import android.widget.TextView;

import app.collage.CollageViewModel;
import kotlin.jvm.internal.Intrinsics;
import rendering.CollageRenderer;

import com.google.android.material.slider.Slider;

import java.util.Stack;

public final class SliderListener implements Slider.OnChangeListener {
    public final int mode;
    public final BorderPanelViews binding;
    public final LayoutToolsController owner;

    public SliderListener(final BorderPanelViews binding, final LayoutToolsController owner, final int mode) {
        this.mode = mode;
        this.binding = binding;
        this.owner = owner;
    }

    public final void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        int mode = this.mode;
        final BorderPanelViews binding = this.binding;
        final LayoutToolsController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$borderBinding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

                // The label shows the truncated slider value, while the stack gets the scaled
                // value.
                binding.spaceLabel.setText(String.valueOf((int) value));
                final CollageViewModel collageViewModel = owner.collageViewModel;
                final Stack spacingStack = collageViewModel.spacingStack;
                // Spacing is stored at a quarter of the slider value: a slider at 20 shows "20"
                // and pushes 5.0.
                spacingStack.push(value / 4);
                final CollageRenderer renderer = collageViewModel.getRenderer();
                final Object spacing = spacingStack.peek();
                Intrinsics.checkNotNullExpressionValue(spacing, "peek(...)");
                final float spacingValue = ((Number) spacing).floatValue();
                // cornerStack must hold at least one entry, or peek() throws EmptyStackException.
                final Object corner = collageViewModel.cornerStack.peek();
                Intrinsics.checkNotNullExpressionValue(corner, "peek(...)");
                renderer.applySpacingAndCorner(spacingValue, ((Number) corner).floatValue());
                collageViewModel.hasChanges.postValue(Boolean.TRUE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(binding, "$borderBinding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                binding.innerCornersLabel.setText(String.valueOf((int) value));
                final CollageViewModel cornerViewModel = owner.collageViewModel;
                final Stack cornerStack = cornerViewModel.cornerStack;
                // Inner corners are pushed unscaled, unlike spacing.
                cornerStack.push(value);
                final CollageRenderer cornerRenderer = cornerViewModel.getRenderer();
                // spacingStack must be non-empty here, for the same peek() reason.
                final Object currentSpacing = cornerViewModel.spacingStack.peek();
                Intrinsics.checkNotNullExpressionValue(currentSpacing, "peek(...)");
                final float currentSpacingValue = ((Number) currentSpacing).floatValue();
                final Object currentCorner = cornerStack.peek();
                Intrinsics.checkNotNullExpressionValue(currentCorner, "peek(...)");
                cornerRenderer.applySpacingAndCorner(currentSpacingValue, ((Number) currentCorner).floatValue());
                cornerViewModel.hasChanges.postValue(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "$borderBinding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                binding.outerCornersLabel.setText(String.valueOf((int) value));
                final CollageViewModel borderViewModel = owner.collageViewModel;
                final Stack borderStack = borderViewModel.borderStack;
                borderStack.push(value);
                // Unlike the other two modes, this one neither calls the renderer nor posts
                // hasChanges.
                borderViewModel.borderSize.postValue(borderStack.peek());
        }
    }
}
