package com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseOnboardingBinding;

import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding.FragmentOnBoarding;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsHolder;

/**
 * A fresh install: Next applies the chosen language and goes on to the walkthrough, whose pages
 * turn by themselves until it goes home; the next start then goes straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @After
    public void deviceLanguage() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void languageThenWalkthroughThenHome() throws Exception {
        NavController nav = AppStart.open();
        Activity activity = (Activity) nav.getContext();
        RecyclerView languages = activity.findViewById(R.id.rv_list_App_Language);
        languages.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A second later (taps within 500 ms of the device's start count as a double tap).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mb_next_App_Language).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(R.id.fragmentOnBoarding, nav.getCurrentDestination().getId());

        // Three pages of 3 s each, then the walkthrough ends by itself.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(R.id.fragmentHome, nav.getCurrentDestination().getId());
        assertEquals(R.id.fragmentHome, AppStart.open().getCurrentDestination().getId());
    }

    @Test
    public void aSwipeBackFromTheLastPageKeepsTheWalkthrough() throws Exception {
        PrefsHolder prefs = new PrefsHolder(RuntimeEnvironment.getApplication());
        prefs.preferences.edit().putBoolean(prefs.languageScreenKey, false).commit();
        NavController nav = AppStart.open();
        BaseOnboardingBinding binding = ((FragmentOnBoarding) AppStart.current()).getBinding();
        // The last page after 6 s.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(2, binding.vpContainerOnBoarding.getCurrentItem());
        binding.vpContainerOnBoarding.setCurrentItem(1, false);

        // Past the last page's 3 s: the walkthrough stays on the page swiped back to.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(R.id.fragmentOnBoarding, nav.getCurrentDestination().getId());
        assertEquals(1, binding.vpContainerOnBoarding.getCurrentItem());
    }
}
