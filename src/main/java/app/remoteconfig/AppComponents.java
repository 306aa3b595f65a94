/*
 * Holds the Context and AdLoadState that ConfigCallback's type-0 branch reads; the AdLoadState
 * argument is null-checked, but the Context is not.
 */
package app.remoteconfig;

import android.content.Context;

import ads.AdLoadState;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponents {
    public final Context context;
    public final AdLoadState adLoadState;
    public AppComponents(Context context, AdLoadState diComponent) {
        super();
        Intrinsics.checkNotNullParameter(diComponent, "diComponent");
        this.context = context;
        this.adLoadState = diComponent;
    }
}
