/*
 * Wraps several zero-argument actions behind Function0: the constructor fixes kind, receiver and
 * payload, and invoke dispatches on kind. Kinds 2 and 3 produce ViewModel creation extras through
 * getCreationExtras, and kind 4 produces a ViewModel factory. All other kinds run perform for its
 * side effect and return Unit. perform holds the UI and ad callbacks: opening the share screen,
 * moving from the gallery to the collage screen, leaving the splash screen, and posting native ad
 * results to live data. The fields are final, so an instance runs the same branch on every call.
 */
package app.startup;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;
import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;


import ads.AdLoadState;

import app.collage.CollageViewModel;

import callbacks.FragmentCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import nativeads.NativeLoadResultFactory;

// Several small lambdas merged into one class; kind selects which body runs.
public final class TaskLambda extends Lambda implements Function0 {
    /**
     * Read by invoke, getCreationExtras and perform; what receiver and payload hold depends on it,
     * so both are untyped and are cast inside each branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public TaskLambda(Object receiver, int kind, Object payload) {
        // Arity zero matches Function0, which invoke implements.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * A non-null Function0 in receiver that returns non-null extras wins; otherwise kind 2 asks
     * the ComponentActivity in payload, and every other kind asks the owner resolved from the Lazy
     * in payload.
     */
    public final CreationExtras getCreationExtras() {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                {
                    Function0 action = (Function0) receiver;
                    CreationExtras result;
                    if (action != null) {
                        result = (CreationExtras) action.invoke();
                        if (result != null) {
                            return result;
                        }
                    }
                    // The activity's default extras are the fallback whenever the supplied
                    // producer is absent or yields null.
                    result = ((ComponentActivity) payload).getDefaultViewModelCreationExtras();
                    return result;
                }
            default:
                {
                    Function0 action = (Function0) receiver;
                    CreationExtras result;
                    if (action != null) {
                        result = (CreationExtras) action.invoke();
                        if (result != null) {
                            return result;
                        }
                    }
                    // Resolving the Lazy here creates the owner on first use; an owner that lacks
                    // a default factory yields CreationExtras.Empty instead of null, so callers
                    // never receive null.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) payload).getValue();
                    HasDefaultViewModelProviderFactory stateOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        stateOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        stateOwner = null;
                    }
                    if (stateOwner != null) {
                        result = stateOwner.getDefaultViewModelCreationExtras();
                    } else {
                        result = CreationExtras.Empty.INSTANCE;
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object invoke() {
    // Every side-effect kind returns this Unit, because Function0 must return an object.
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    Object payload = this.payload;
    Object receiver = this.receiver;
    switch (kind) {
            case 1:
                perform();
                return unit;
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                {
                    // The owner from the payload Lazy is preferred; if it is not a
                    // HasDefaultViewModelProviderFactory or returns null, the Fragment in receiver
                    // supplies its own default factory, which is checked for null before it is
                    // returned.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) payload).getValue();
                    HasDefaultViewModelProviderFactory stateOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        stateOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        stateOwner = null;
                    }
                    ViewModelProvider.Factory provider;
                    if (stateOwner != null) {
                        provider = stateOwner.getDefaultViewModelProviderFactory();
                        if (provider != null) {
                            return provider;
                        }
                    }
                    provider = ((Fragment) receiver).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(provider, "defaultViewModelProviderFactory");
                    return provider;
                }
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            case 8:
                perform();
                return unit;
            case 9:
                perform();
                return unit;
            case 11:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    /**
     * Each branch casts receiver and payload to the types its creator passed, so a mismatched pair
     * for a kind fails with ClassCastException rather than running the wrong body.
     */
    public final void perform() {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 5:
                // The save interstitial is done: the share screen opens for the saved file.
                com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage.FragmentCollage.navigateWithFilePath(
                        (com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage.FragmentCollage) receiver, (String) payload);
                return;
            case 6:
                {
                    // The chosen item is stored in the shared view model before navigation, so it
                    // is set by the time the collage destination opens; a null item fails the
                    // check before any state changes.
                    FragmentGallery gallery = (FragmentGallery) receiver;
                    CollageViewModel viewModel = gallery.getCollageViewModel();
                    CollageItem item = (CollageItem) payload;
                    Intrinsics.checkNotNullParameter(item, "collageItem");
                    viewModel.currentItem = item;
                    gallery.navigate(R.id.fragmentGallery, R.id.action_fragmentGallery_to_fragmentCollage);
                    return;
                }
            case 7:
                {
                    // The interstitial is shown only when the device is online and an ad is
                    // already loaded; otherwise online users go straight on and offline users get
                    // the start button instead of the animation.
                    AdLoadState adLoadState = (AdLoadState) receiver;
                    if (adLoadState.getInternetManager().isInternetConnected()) {
                        // Calling getClass on the config throws NullPointerException if it is
                        // null, before the static ad field is read.
                        adLoadState.getInterstitialAdsConfig().getClass();
                        // The loaded ad lives in a static field, so an ad loaded by any earlier
                        // instance counts here.
                        if (ads.InterstitialAdsConfig.interstitialAd != null) {
                            FragmentSplash fragment = (FragmentSplash) payload;
                            ads.InterstitialAdsConfig helper = fragment.getAdLoadState().getInterstitialAdsConfig();
                            Context context = fragment.requireContext();
                            // The callback is bound to this splash fragment and handed to the
                            // helper together with the fragment's context.
                            FragmentCallback callback = new FragmentCallback(fragment, 1);
                            helper.showInterstitialAd(context, callback);
                            return;
                        }
                    }
                    // Connectivity is queried again, so being online with interstitialAd null
                    // reaches navigateNext rather than the offline layout.
                    if (adLoadState.getInternetManager().isInternetConnected()) {
                        FragmentSplash splash = (FragmentSplash) payload;
                        splash.navigateNext();
                    } else {
                        FragmentSplash fragment = (FragmentSplash) payload;
                        // Offline, the loading animation is hidden and the start button is shown
                        // in its place, so the user can try again manually.
                        fragment.getBinding().animationView.setVisibility(View.GONE);
                        fragment.getBinding().startButton.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 8:
                {
                    // A null resource posts nothing, so observers keep their last value; postValue
                    // may be called from a background thread.
                    NativeLoadResource resource = (NativeLoadResource) receiver;
                    if (resource != null) {
                        ((NativeAdsConfig) payload)._nativeLoadResponse.postValue(resource);
                    }
                    return;
                }
            case 9:
                {
                    androidx.lifecycle.MutableLiveData liveResponse = ((NativeAdsConfig) receiver)._nativeLoadResponse;
                    // Only the ad error's message is kept, wrapped in a plain Exception, so the
                    // live data carries a failure built by NativeLoadResultFactory instead of the
                    // raw AdError.
                    Exception e = new Exception(((com.google.android.gms.ads.AdError) payload).getMessage());
                    liveResponse.postValue(NativeLoadResultFactory.failure(e));
                    return;
                }
            default:
                // Kinds 0, 1, 10, 11 and 12 up served a settings store, a list scroll, an injection
                // scope, a lazy holder and an event stream that nothing builds.
                throw new IllegalStateException("Unreachable kind " + kind);
        }
    }
}
