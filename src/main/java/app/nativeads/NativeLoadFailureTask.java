/*
 * Posts a preset result to the config's native load LiveData, chosen by kind. Kind 0 reports an
 * empty ad id, 1 no internet, 3 a premium user and 4 ads switched off by remote configuration,
 * each as a failure carrying that message. Kind 2 posts a loading state and then schedules a kind
 * 1 task on the main looper. Any other kind posts SUCCESS with no payload. invoke calls dispatch
 * for every kind, and dispatch does the branching.
 */
package app.nativeads;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import nativeads.NativeLoadResultFactory;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;
import dev.pegasus.googleadmob.nativeAd.enums.StatusAds;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NativeLoadFailureTask
        extends Lambda
        implements Function0 {

    /**
     * Selects the result to post. The values 0 to 4 have fixed meanings, and every other value is
     * treated as success.
     */
    public final int kind;
    public final NativeAdsConfig config;

    public NativeLoadFailureTask(NativeAdsConfig config, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
    }

    public final void dispatch() {
        int i = this.kind;
        NativeAdsConfig config = this.config;
        switch (i) {
            case 0: {
                // postValue may be called from any thread. LiveData delivers the value to
                // observers on the main thread.
                MutableLiveData response = config._nativeLoadResponse;

                response.postValue(
                        NativeLoadResultFactory.failure(new Exception("Ad Id should not be empty"))
                );
                return;
            }
            case 1: {
                MutableLiveData response = config._nativeLoadResponse;

                response.postValue(
                        NativeLoadResultFactory.failure(new Exception("No Internet connection"))
                );
                return;
            }
            case 2: {
                MutableLiveData response = config._nativeLoadResponse;

                response.postValue(
                        NativeLoadResultFactory.loading()
                );

                // The no-internet failure is posted from a later main looper turn than the loading
                // state, even with a zero delay.
                NativeLoadFailureTask task = new NativeLoadFailureTask(config, 1);
                new Handler(Looper.getMainLooper()).postDelayed(
                        task::invoke, 0L
                );
                return;
            }
            case 3: {
                MutableLiveData response = config._nativeLoadResponse;

                response.postValue(
                        NativeLoadResultFactory.failure(new Exception("User has premium access"))
                );
                return;
            }
            case 4: {
                MutableLiveData response = config._nativeLoadResponse;

                response.postValue(
                        NativeLoadResultFactory.failure(new Exception("Remote Configuration: Ad is off"))
                );
                return;
            }
            // For example, kind 5 posts SUCCESS with null data. NativeAdShowContinuation then
            // decides from its own cache whether anything can be shown.
            default: {
                MutableLiveData response = config._nativeLoadResponse;

                response.postValue(
                        new NativeLoadResource(StatusAds.SUCCESS, null)
                );
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls the same dispatch, so the effect depends only on kind as handled
        // there.
        switch (kind) {

            case 0:
                this.dispatch();
                break;

            case 1:
                this.dispatch();
                break;

            case 2:
                this.dispatch();
                break;

            case 3:
                this.dispatch();
                break;

            case 4:
                this.dispatch();
                break;

            default:
                this.dispatch();
                break;

        }

        return unit;
    }
}
