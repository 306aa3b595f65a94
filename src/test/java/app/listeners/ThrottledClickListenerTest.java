/*
 * Drives ThrottledClickListener through a real View's performClick while Robolectric's clock is
 * moved by hand. The window is 500 ms, and the action returns Unit.INSTANCE because it is a Kotlin
 * function.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThrottledClickListenerTest {

    @Test
    public void repeatedTapsWithinTheWindowAreIgnored() {
        int[] runs = {0};
        ThrottledClickListener listener = new ThrottledClickListener(500, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        }, 0);
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(listener);
        // Moves the clock to 1000 ms, so the first tap lies outside any window counted from the
        // clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        view.performClick();
        // Taps at 1000 and 1000 ms are 0 ms apart, so the second one is dropped.
        assertEquals(1, runs[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        view.performClick();
        // At 1500 ms the gap is exactly 500 ms, and a gap equal to the window is accepted.
        assertEquals(2, runs[0]);
    }
}
