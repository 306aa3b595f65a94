/*
 * Shows DialogRating in a bare FragmentActivity and drives its rating bar by calling the bar's
 * change listener directly with fromUser true. The rating passed to submit is captured through
 * ratingListener. The test checks submit's visibility, the emoji picked for a rating, the value
 * handed on and dismissal by cancel.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renrenex.layout.collagemaker.grid.R;

import databinding.RatingBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogRatingTest {

    @Test
    public void aRatingPicksItsEmojiAndSubmitHandsItOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogRating dialog = new DialogRating();
        float[] rated = {-1f};
        dialog.ratingListener = rating -> rated[0] = rating;
        dialog.show(activity.getSupportFragmentManager(), "dialog_rating");
        // show commits a fragment transaction on the main looper; idling lets the dialog create
        // its views before getBinding is read.
        shadowOf(Looper.getMainLooper()).idle();
        RatingBindingBase binding = dialog.getBinding();

        // Submit stays hidden until a rating above 0 arrives.
        assertEquals(View.INVISIBLE, binding.submitButton.getVisibility());
        // What a user's touch reports; changes not made by the user are ignored.
        binding.ratingBar.getOnRatingBarChangeListener().onRatingChanged(binding.ratingBar, 0f, true);
        assertEquals(View.INVISIBLE, binding.submitButton.getVisibility());
        binding.ratingBar.getOnRatingBarChangeListener().onRatingChanged(binding.ratingBar, 3.5f, true);
        assertEquals(View.VISIBLE, binding.submitButton.getVisibility());
        // getCreatedFromResId tells which drawable resource the image was set from: a rating of
        // 3.5 shows ic_emoji_4.
        assertEquals(R.drawable.ic_emoji_4, shadowOf(binding.emojiImage.getDrawable()).getCreatedFromResId());

        binding.submitButton.performClick();
        // A delta of 0 demands the exact float given to the listener.
        assertEquals(3.5f, rated[0], 0f);

        binding.cancelButton.performClick();
        // Idling runs the dismissal transaction, after which the tag no longer finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_rating"));
    }
}
