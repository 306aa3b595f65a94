package app.remoteconfig;

import android.content.Context;

import di.DiComponent;

import checks.ParamChecks;

public final class AppComponents {
    public final Context context;
    public final DiComponent components;
    public AppComponents(Context context, DiComponent diComponent) {
        super();
        // Only diComponent is null-checked; context is stored as given and may be null.
        ParamChecks.checkParameter("diComponent", diComponent);
        this.context = context;
        this.components = diComponent;
    }
}
