/*
 * Captures, once at construction, a boolean and three int values read from the given context
 * through mo0, plus the screen density from the display metrics, all as final fields.
 */
package app.elevation;

import android.content.Context;

import com.google.android.gms.internal.ads.mo0;
import com.renrenex.layout.collagemaker.grid.R;

public final class ElevationOverlayConfig {

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        this.enabled = mo0.D(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = mo0.l(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = mo0.l(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = mo0.l(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Math.round(5.1) yields the long 5, which the cast narrows to the int 5.
     */
    public static final int ROUNDED_DEFAULT_ELEVATION = (int) Math.round(5.1);
}
