/*
 * Gives a view a rounded-rectangle outline that covers its own bounds. The corner radius is given
 * in dp and scales with the larger side of the collage's inner container, using 500 px as the
 * reference size.
 */
package collage.editor;

import android.content.res.Resources;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    public final LayoutToolsController owner;

    public RoundOutlineProvider(final float radius, final LayoutToolsController owner) {
        this.radius = radius;
        this.owner = owner;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // The rectangle uses the outlined view's own size, while the scale below uses the
        // container's size.
        final int width = view.getWidth();
        final int height = view.getHeight();
        final View flInnerContainerCollage = this.owner.mainBinding.flInnerContainerCollage;
        Intrinsics.checkNotNullExpressionValue(flInnerContainerCollage, "flInnerContainerCollage");
        int largerSide;
        // Uses the larger side of flInnerContainerCollage; when the sides are equal, the height is
        // taken (same value).
        if (flInnerContainerCollage.getWidth() > flInnerContainerCollage.getHeight()) {
            largerSide = flInnerContainerCollage.getWidth();
        }
        else {
            largerSide = flInnerContainerCollage.getHeight();
        }
        // corner radius scales with the larger side of the collage, relative to 500
        final float scale = largerSide / 500.0f;
        final Resources resources = flInnerContainerCollage.getResources();
        // Example: a container of 1000×800 with radius 8 gives scale 2.0, so 16 dp, which is 32 px
        // at density 2. The int cast truncates any fraction.
        outline.setRoundRect(0, 0, width, height, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scale * this.radius, resources.getDisplayMetrics()));
    }
}
