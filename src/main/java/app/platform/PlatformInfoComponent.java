/*
 * A component factory whose behavior is chosen by the type given at construction. With type 0, the
 * payload is an info request that create answers from the Context in the container: device type,
 * target SDK, min SDK, or a value derived from the installer package. The answer is returned with
 * name in a PlatformInfo, and a lookup that finds nothing yields an empty string. Any other type
 * treats the payload as a ComponentWrapper and runs its delegate's create inside a Trace section
 * labelled name.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentFactory;
import components.ComponentWrapper;

import container.ComponentContainer;

import info.InfoKey;

public final class PlatformInfoComponent implements ComponentFactory {
    public final int type;
    public final String name;
    public final Object payload;

    /**
     * The payload must match the type: an InfoRequest that is also an InfoKey for type 0, and a
     * ComponentWrapper for any other type. Otherwise create throws ClassCastException.
     */
    public PlatformInfoComponent(int i, Object payload, String name) {
        this.type = i;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int i = this.type;
        Object payload2 = this.payload;
        String name = this.name;
        switch (i) {
            case 0:
                InfoRequest infoRequest = (InfoRequest) payload2;
                // This branch requires the container to provide a Context.
                Context context = (Context) container.get(Context.class);
                String repeat = "";
                // 12: target SDK, 13: min SDK, 14: device type, otherwise: installer package
                int type = ((InfoKey) infoRequest).type;
                // Checks TV, watch, automotive, then embedded, and stops at the first match. The
                // embedded feature is queried only on API 26 and up, and a device matching none of
                // them keeps the empty string.
                if (type == 14) {
                    int i2 = Build.VERSION.SDK_INT;
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        repeat = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        repeat = "watch";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        repeat = "auto";
                    } else if (i2 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        repeat = "embedded";
                    }
                } else if (type == 12) {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        repeat = String.valueOf(applicationInfo.targetSdkVersion);
                    }
                } else if (type != 13) {
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    if (installerPackageName != null) {
                        repeat = FirebaseCommonRegistrar.a(installerPackageName);
                    }
                } else {
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    // ApplicationInfo exposes minSdkVersion only from API 24, so older devices
                    // report an empty string; on API 23, for example, this branch returns "".
                    if (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) {
                        repeat = "";
                    } else {
                        repeat = String.valueOf(applicationInfo2.minSdkVersion);
                    }
                }
                return new PlatformInfo(name, repeat);
            default:
                ComponentWrapper componentWrapper = (ComponentWrapper) payload2;
                try {
                    // The finally block pairs endSection with this beginSection on the same thread
                    // even when the delegate's create throws.
                    Trace.beginSection(name);
                    return componentWrapper.delegate.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
