/*
 * Handles the feedback screen's toolbar submit item. It builds a plain-text body from the device
 * model, brand and manufacturer, the fragment's selected issues joined by commas, and the trimmed
 * comment field. It then opens a chooser for an e-mail SEND intent addressed to the app's e-mail
 * string resource. After the chooser attempt the fragment navigates back, whether or not an app
 * was found.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.view.MenuItem;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.feedback.FragmentFeedback;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.Toolbar;

import kotlin.text.StringsKt;


public final class FeedbackMenuListener implements Toolbar.OnMenuItemClickListener {

    public final FragmentFeedback fragment;

    public FeedbackMenuListener(FragmentFeedback fragmentFeedback) {
        this.fragment = fragmentFeedback;
    }

    // Sends the feedback as an e-mail with device info, selected issues and comments
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CharSequence trimmed;
        FragmentFeedback fragmentFeedback = this.fragment;
        Intrinsics.checkNotNullExpressionValue(fragmentFeedback, "this$0");
        // Any other item, or a null one, returns false so the toolbar treats the click as
        // unhandled.
        if (menuItem == null || menuItem.getItemId() != R.id.menu_item_submit) {
            return false;
        }
        // Two selected issues such as crash and slow become "crash, slow"; an empty selection
        // leaves an empty issues line.
        String issues = String.join(", ", fragmentFeedback.selectedIssues);
        StringBuilder builder = new StringBuilder();
        builder.append("Device Info \n");
        builder.append("Device Model: " + Build.MODEL + " \n");
        builder.append("Device BRAND: " + Build.BRAND + " \n");
        builder.append("Device MANUFACTURER: " + Build.MANUFACTURER + " \n");
        builder.append("\n\nIssues: \n");
        builder.append(issues.concat(" \n"));
        builder.append("\n\nComments: \n");
        Editable text = fragmentFeedback.getBinding().inputField.getText();
        if (text != null) {
            trimmed = StringsKt.trim(text);
        } else {
            trimmed = null;
        }
        // When the field has no Editable, String.valueOf writes the word null into the body.
        builder.append(String.valueOf(trimmed));
        String body = builder.toString();
        Intent intent = new Intent("android.intent.action.SEND");
        // The rfc822 MIME type steers the chooser toward mail apps.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{fragmentFeedback.getString(R.string.app_email)});
        intent.putExtra("android.intent.extra.SUBJECT", fragmentFeedback.getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", body);
        try {
            fragmentFeedback.requireContext().startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // This runs as soon as startActivity returns, not after any mail is sent.
        fragmentFeedback.navigateBackFrom(R.id.fragmentFeedback);
        return true;
    }
}
