/*
 * Starts the app through AppStart.openAgain and reaches the feedback form from home by two taps,
 * each a second apart. The test ticks two issue boxes, types a padded comment and submits through
 * the toolbar menu. It then reads the mail intent from the activity that was started. It checks
 * the action, MIME type, recipient and body text, and that the app returned to settings.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.navigation.NavController;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings' feedback row opens the form; submit mails the checked issues and the trimmed comment
 * and closes the form.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void submitMailsTheCheckedIssuesAndTheComment() throws Exception {
        NavController nav = AppStart.openAgain();
        Activity activity = (Activity) nav.getContext();
        // Taps within 500 ms of the device's start count as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mb_drawer_Home).performClick();
        // One second on, so this tap falls outside the double-tap window of the previous one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mtv_feedback_Settings).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentFeedback, nav.getCurrentDestination().getId());

        ((CheckBox) activity.findViewById(R.id.mcb_four_Feedback)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.mcb_seven_Feedback)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_text_Feedback)).setText("  Please add more fonts ");
        ((MaterialToolbar) activity.findViewById(R.id.toolbar_Settings)).getMenu().performIdentifierAction(R.id.menu_item_submit, 0);
        // Runs the main-looper work the submit action queued.
        ShadowLooper.idleMainLooper();

        Application app = RuntimeEnvironment.getApplication();
        // The started activity's intent carries the mail intent in EXTRA_INTENT; the assertions
        // read that inner intent.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The message/rfc822 MIME type is the one used for email messages.
        assertEquals("message/rfc822", mail.getType());
        // The single recipient is the app_email string resource.
        assertArrayEquals(new String[]{app.getString(R.string.app_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Boxes four and seven show up as "Filters, Ads", joined by a comma on the Issues line.
        assertTrue(body, body.contains("Issues: \nFilters, Ads \n"));
        // The comment is trimmed: "  Please add more fonts " becomes "Please add more fonts" and
        // ends the body.
        assertTrue(body, body.endsWith("Comments: \nPlease add more fonts"));
        // Submitting also closes the form, leaving settings as the current screen.
        assertEquals(R.id.fragmentSettings, nav.getCurrentDestination().getId());
    }
}
