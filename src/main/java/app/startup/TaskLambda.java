package app.startup;

import android.content.Context;

import androidx.activity.l_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage.FragmentCollage;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;
import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;
import dev.pegasus.googleadmob.nativeAd.resource.NativeLoadResource;

import adload.AdErrorInfo;

import ads.AdLoadState;

import app.collage.CollageViewModel;

import app.databinding2.SplashBindingBase;

import app.storage.ViewUtils;

import binding.ViewBindingHolder;

import cache.LazyHolder;

import callbacks.FragmentCallback;

import checks.ParamChecks;

import java.io.File;

import collage.editor.CollageToolsController2;

import kotlin.Lazy;
import kotlin.Unit;

import events.UiEvent;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import kotlin.jvm.functions.Function0;

import injection.InjectionScope;

import interstitial.InterstitialHelper;

import kotlin.jvm.internal.Lambda;

import nativeads.NativeLoadResultFactory;

import state.StateHolder;

import types.TypeRef;

// Several small lambdas merged into one class; kind selects which body runs.
public final class TaskLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public TaskLambda(Object receiver, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    public final ViewModelExtras getCreationExtras() {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                {
                    Function0 action = (Function0) receiver;
                    ViewModelExtras result;
                    if (action != null) {
                        result = (ViewModelExtras) action.invoke();
                        if (result != null) {
                            return result;
                        }
                    }
                    result = ((l_2) payload).e();
                    return result;
                }
            default:
                {
                    Function0 action = (Function0) receiver;
                    ViewModelExtras result;
                    if (action != null) {
                        result = (ViewModelExtras) action.invoke();
                        if (result != null) {
                            return result;
                        }
                    }
                    r1_2 value = (r1_2) ((Lazy) payload).getValue();
                    r_2 stateOwner;
                    if (value instanceof r_2) {
                        stateOwner = (r_2) value;
                    } else {
                        stateOwner = null;
                    }
                    if (stateOwner != null) {
                        result = stateOwner.e();
                    } else {
                        result = EmptyViewModelExtras.INSTANCE;
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    Object payload = this.payload;
    Object receiver = this.receiver;
    switch (kind) {
            case 0:
                {
                    Context context = (Context) receiver;
                    ParamChecks.checkExpression("applicationContext", context);
                    String storeName = ((SessionSettingsHolder) payload).storeName;
                    ParamChecks.checkParameter("name", storeName);
                    String fileName = ParamChecks.concat(storeName, ".preferences_pb");
                    ParamChecks.checkParameter("fileName", fileName);
                    return new File(context.getApplicationContext().getFilesDir(), ParamChecks.concat("datastore/", fileName));
                }
            case 1:
                perform();
                return unit;
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                {
                    r1_2 value = (r1_2) ((Lazy) payload).getValue();
                    r_2 stateOwner;
                    if (value instanceof r_2) {
                        stateOwner = (r_2) value;
                    } else {
                        stateOwner = null;
                    }
                    n1_2 provider;
                    if (stateOwner != null) {
                        provider = stateOwner.d();
                        if (provider != null) {
                            return provider;
                        }
                    }
                    provider = ((y_2) receiver).d();
                    ParamChecks.checkExpression("defaultViewModelProviderFactory", provider);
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
            case 10:
                return InjectionScope.resolve((InjectionScope) receiver, (TypeRef) payload);
            case 11:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int defaultPosition = 0;
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                {
                    RecyclerView recyclerView = (RecyclerView) ((ViewBindingHolder) receiver).view;
                    CollageItem item = (CollageItem) ((CollageToolsController2) payload).collageViewModel.itemStack.peek();
                    recyclerView.d0(item != null ? item.itemPosition : defaultPosition);
                    return;
                }
            case 5:
                FragmentCollage.openFilePath((FragmentCollage) receiver, (String) payload);
                return;
            case 6:
                {
                    FragmentGallery gallery = (FragmentGallery) receiver;
                    int defaultInt = FragmentGallery.DEFAULT_INT;
                    CollageViewModel viewModel = gallery.getViewModel();
                    CollageItem item = (CollageItem) payload;
                    viewModel.getClass();
                    ParamChecks.checkParameter("collageItem", item);
                    viewModel.currentItem = item;
                    gallery.navigateTo(R.id.fragmentGallery, R.id.action_fragmentGallery_to_fragmentCollage);
                    return;
                }
            case 7:
                {
                    AdLoadState adLoadState = (AdLoadState) receiver;
                    if (adLoadState.getInternetManager().isInternetConnected()) {
                        adLoadState.getInterstitialAdsConfig().getClass();
                        if (ads.InterstitialAdsConfig.interstitialAd != null) {
                            BaseFragment fragment = (FragmentSplash) payload;
                            int defaultCode = FragmentSplash.DEFAULT_CODE;
                            ads.InterstitialAdsConfig helper = fragment.getAdLoadState().getInterstitialAdsConfig();
                            Context context = fragment.getHostContext();
                            FragmentCallback callback = new FragmentCallback(fragment, 1);
                            helper.showInterstitialAd(context, callback);
                            return;
                        }
                    }
                    if (adLoadState.getInternetManager().isInternetConnected()) {
                        FragmentSplash splash = (FragmentSplash) payload;
                        int defaultCode = FragmentSplash.DEFAULT_CODE;
                        splash.navigateNext();
                    } else {
                        BaseFragment fragment = (FragmentSplash) payload;
                        ((SplashBindingBase) fragment.getBinding()).animationView.setVisibility(8);
                        ((SplashBindingBase) fragment.getBinding()).startButton.setVisibility(0);
                    }
                    return;
                }
            case 8:
                {
                    NativeLoadResource resource = (NativeLoadResource) receiver;
                    if (resource != null) {
                        ((NativeAdsConfig) payload)._nativeLoadResponse.postValue(resource);
                    }
                    return;
                }
            case 9:
                {
                    androidx.lifecycle.MutableLiveData liveResponse = ((NativeAdsConfig) receiver)._nativeLoadResponse;
                    Exception e = new Exception(((com.google.android.gms.ads.AdError) payload).getMessage());
                    liveResponse.postValue(NativeLoadResultFactory.failure(e));
                    return;
                }
            case 11:
                {
                    LazyHolder holder = (LazyHolder) receiver;
                    if (holder.value == null) {
                        holder.value = holder.create((ViewUtils) payload);
                    }
                    return;
                }
            default:
                ((StateHolder) receiver).eventData.j((UiEvent) payload);
                return;
        }
    }
}
