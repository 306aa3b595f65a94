package collage.editor;

import android.widget.TextView;

import app.collage.CollageViewModel;
import kotlin.jvm.internal.Intrinsics;
import rendering.CollageRenderer;

import com.google.android.material.slider.Slider;

import java.util.Stack;

/**
 * One listener per slider: mode 0 is spacing, 1 is corner, anything else is border size. Each
 * shows the value truncated to an int (12.7 shows 12), pushes it onto its stack, and uses the
 * stack top.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final int mode;
    public final BorderPanelViews binding;
    public final LayoutToolsController owner;

    public SliderListener(final BorderPanelViews binding, final LayoutToolsController owner, final int mode) {
        this.mode = mode;
        this.binding = binding;
        this.owner = owner;
    }

    public final void onValueChange(final Slider slider, final float n, final boolean fromUser) {
        int mode = this.mode;
        final BorderPanelViews binding = this.binding;
        final LayoutToolsController owner = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$borderBinding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

                binding.spaceLabel.setText((CharSequence) String.valueOf((int) n));
                final CollageViewModel collageViewModel = owner.collageViewModel;
                final Stack x = collageViewModel.spacingStack;
                // Spacing is stored as a quarter of the slider value. A slider at 20 stores 5.0,
                // while the label still shows 20.
                x.push(n / 4);
                // Spacing and corner are applied together, so each mode reads the other stack's
                // top. Both stacks must be non-empty, or peek throws EmptyStackException.
                final CollageRenderer renderer = collageViewModel.getRenderer();
                final Object peek = x.peek();
                Intrinsics.checkNotNullExpressionValue(peek, "peek(...)");
                final float floatValue = ((Number) peek).floatValue();
                final Object peek2 = collageViewModel.cornerStack.peek();
                Intrinsics.checkNotNullExpressionValue(peek2, "peek(...)");
                renderer.applySpacingAndCorner(floatValue, ((Number) peek2).floatValue());
                collageViewModel.hasChanges.postValue(Boolean.TRUE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(binding, "$borderBinding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                binding.innerCornersLabel.setText((CharSequence) String.valueOf((int) n));
                final CollageViewModel collageViewModel2 = owner.collageViewModel;
                final Stack v = collageViewModel2.cornerStack;
                // The corner value is pushed unscaled, unlike spacing.
                v.push(n);
                final CollageRenderer renderer2 = collageViewModel2.getRenderer();
                final Object peek3 = collageViewModel2.spacingStack.peek();
                Intrinsics.checkNotNullExpressionValue(peek3, "peek(...)");
                final float floatValue2 = ((Number) peek3).floatValue();
                final Object peek4 = v.peek();
                Intrinsics.checkNotNullExpressionValue(peek4, "peek(...)");
                renderer2.applySpacingAndCorner(floatValue2, ((Number) peek4).floatValue());
                collageViewModel2.hasChanges.postValue(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "$borderBinding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                binding.outerCornersLabel.setText((CharSequence) String.valueOf((int) n));
                final CollageViewModel collageViewModel3 = owner.collageViewModel;
                final Stack w = collageViewModel3.borderStack;
                // Border size goes to borderSize from the stack top. This mode neither calls the
                // renderer nor sets hasChanges.
                w.push(n);
                collageViewModel3.borderSize.postValue(w.peek());
        }
    }
}
