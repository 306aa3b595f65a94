package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ads.AdLoadState;

import app.di.AppModules;
import app.splash.ConnectionResultHandler;

import billing.PurchaseFlow;

import java.util.Collections;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.BooleanPreference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {

    @Before
    public void startKoin() {
        GlobalContext.INSTANCE.startKoin(app -> {
            KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
            app.modules(AppModules.modules);
            return Unit.INSTANCE;
        });
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The splash's purchase check: the billing stand-in has no purchases, so the flag keeps ads on. */
    @Test
    public void unpaidUserKeepsAds() {
        AdLoadState state = new AdLoadState();
        boolean[] purchased = {true};
        ConnectionResultHandler handler = new ConnectionResultHandler() {
            @Override
            public void onConnectionResult(String message, boolean connected) {
            }

            @Override
            public void onOldPurchaseResult(boolean result, PurchaseFlow purchaseFlow) {
                purchased[0] = result;
                BooleanPreference flag = state.getPurchaseFlag();
                flag.preferences.edit().putBoolean(flag.key, !result).apply();
            }
        };
        state.getBillingManager().connectForProducts(Collections.singletonList("com.renrenex.layout.collagemaker.grid"), handler);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(purchased[0]);
        assertTrue(state.getPrefs().isAdsEnabled());
        assertNull(state.getBillingManager().getProductsLiveData().getValue());
    }
}
