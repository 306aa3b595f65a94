package app.nativeads;

import adclient.AdClient;
import adclient.RequestBuilder;
import adclient.RequestParcel;

import adrequest.RequestBase;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.zzbef;

import kotlin.coroutines.Continuation;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import requestbuilders.DefaultAdRequest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringUtils;

import v4.NativeAdLoader;
import v4.NativeAdLoaderBuilder;

/**
 * Loads a native ad for the given ad unit and registers the listeners
 * that receive its result.
 * */
public final class NativeAdLoadContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final NativeAdsConfig config;
    public final String adId;
    public final String adUnitId;

    public NativeAdLoadContinuation(NativeAdsConfig config, String adId, String adUnitId, Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.adId = adId;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new NativeAdLoadContinuation(
                this.config, this.adId, this.adUnitId, continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation handle = (Continuation) continuation;
        Unit unit = Unit.INSTANCE;
        return ((NativeAdLoadContinuation) this.create(scope, handle)).invokeSuspend(unit);
    }

    /**
     * This starts the load and returns immediately. The outcome arrives only through the
     * registered listeners.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;


        // The ad id is trimmed so that stray whitespace does not reach the ad request.
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this.config.context, StringUtils.trim(this.adId).toString());

        AdClient client = builder.client;
        String uid = this.adUnitId;

        androidx.fragment.app.d_2 loader = new androidx.fragment.app.d_2(
                this.config, 8, uid
        );

        try {
            // If registering the listener fails, the error is logged and the load continues. The
            // native ad callback may then never fire.
            client.addNativeAdListener(new dh(1, loader));
        } catch (RemoteException e) {
            fq.h("Failed to add google native ad listener", e);
        }
        // The ad listener receives the unit id and config so it can report the load result back to
        // them.
        com.google.ads.mediation.e_2 adListener = new com.google.ads.mediation.e_2(uid, config);
        builder.withAdListener(adListener);

        try {
            // A failure here is logged rather than thrown, so the ad is still requested.
            client.setNativeAdOptions(new zzbef(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            fq.h("Failed to specify native ad options", e);
        }

        // Listeners and options must be set before build, because the loader is created from the
        // builder.
        NativeAdLoader adLoader = builder.build();
        RequestBase request = new DefaultAdRequest(14);

        adLoader.loadAd(new RequestParcel((RequestBuilder) request.builder));
        return Unit.INSTANCE;
    }
}
