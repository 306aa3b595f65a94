/*
 * Handles a native ad load that ran past its time limit. It reads the response currently held,
 * logs the placement and limit, and posts a TIMEOUT result. It then schedules a TaskLambda on the
 * main looper with the response read before the timeout was posted.
 */
package app.nativeads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.startup.TaskLambda;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;
import dev.pegasus.googleadmob.nativeAd.enums.StatusAds;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NativeLoadTimeoutTask
        extends Lambda
        implements Function0 {

    public final NativeAdsConfig config;
    public final String placement;
    public final long timeoutMillis;

    public NativeLoadTimeoutTask(NativeAdsConfig config, String placement, long timeoutMillis) {
        super(0);
        this.config = config;
        this.placement = placement;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke() {
        // Current value of the load response, or null when none has been set yet.
        Object value = this.config.getNativeLoadResponse().getValue();
        NativeLoadResource res = (NativeLoadResource) value;
        // With placement "home" and a limit of 5000, this logs "home -> loadNativeAd: Time out :
        // 5000 milliseconds".
        Log.e("AdsInformation", this.placement + " -> loadNativeAd: Time out : " + this.timeoutMillis + " milliseconds");

        this.config._nativeLoadResponse.postValue(
                new NativeLoadResource(StatusAds.TIMEOUT, null)
        );

        // res was read before the TIMEOUT post, so the task receives the earlier state, or null if
        // none was ever set.
        TaskLambda task = new TaskLambda(res, 8, this.config);
        Handler handler = new Handler(Looper.getMainLooper());
        // A zero delay still defers the task to a later main looper turn instead of running it
        // inline.
        handler.postDelayed(task::invoke, 0L);

        return Unit.INSTANCE;
    }
}
