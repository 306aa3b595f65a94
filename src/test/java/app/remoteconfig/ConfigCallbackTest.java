package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ads.AdLoadState;

import app.di.AppModules;
import app.splash.NoOpLambda;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigCallbackTest {

    @Before
    public void startApp() {
        // Robolectric installs no manifest providers; on a device this one starts Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renrenex.layout.collagemaker.grid.firebaseinitprovider");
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

    /** Each remote value lands in prefs under the key the screens read (res/xml/remote_config_defaults.xml has 1s). */
    @Test
    public void remoteDefaultsReachPrefs() {
        AdLoadState state = new AdLoadState();
        PrefsHolder prefs = state.getPrefs();
        prefs.preferences.edit().putInt(prefs.nativeExitKey, 0).apply();
        AppComponents components = new AppComponents(RuntimeEnvironment.getApplication(), state);

        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigCallback(components, NoOpLambda.INSTANCE, 0));
        shadowOf(Looper.getMainLooper()).idle();

        for (String key : new String[] {prefs.bannerCollageKey, prefs.bannerGalleryKey, prefs.bannerMyProjectsKey, prefs.interSplashKey,
                prefs.interTutorialKey, prefs.interSaveKey, prefs.nativeLanguageKey, prefs.nativeHomeKey, prefs.nativeGalleryKey,
                prefs.nativeShareKey, prefs.nativeExitKey}) {
            assertEquals(key, 1, prefs.preferences.getInt(key, -1));
        }
    }
}
