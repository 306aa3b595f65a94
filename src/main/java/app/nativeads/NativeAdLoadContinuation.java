/*
 * Coroutine body that starts one native ad request and finishes with Unit without waiting for it.
 * The loaded ad goes to a NativeAdLoadedListener and load errors go to a
 * NativeAdLoadFailureListener, both bound to the same config and placement, so results reach the
 * caller only through those listeners. create copies the config, ad id and placement into a fresh
 * instance for each launch, and invoke runs that copy.
 */
package app.nativeads;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.coroutines.Continuation;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

/**
 * Loads a native ad for the given ad unit and registers the listeners
 * that receive its result.
 * */
public final class NativeAdLoadContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final NativeAdsConfig config;
    public final String adId;
    public final String placement;

    public NativeAdLoadContinuation(NativeAdsConfig config, String adId, String placement, Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.adId = adId;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new NativeAdLoadContinuation(
                this.config, this.adId, this.placement, continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation handle = (Continuation) continuation;
        Unit unit = Unit.INSTANCE;
        return ((NativeAdLoadContinuation) this.create(scope, handle)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {


        // The ad id is trimmed before use, so an id given as "  abc  " is requested as "abc". The
        // context comes from the config.
        AdLoader.Builder builder = new AdLoader.Builder(this.config.context, StringsKt.trim(this.adId).toString());

        NativeAdLoadedListener loader = new NativeAdLoadedListener(this.config, this.placement);

        builder.forNativeAd(loader);
        // The ad listener receives the placement and config so it can report the load result back to
        // them.
        NativeAdLoadFailureListener adListener = new NativeAdLoadFailureListener(this.placement, config);
        builder.withAdListener(adListener);

        // Default native ad options and a default AdRequest are used, with no extra targeting.
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
        return Unit.INSTANCE;
    }
}
