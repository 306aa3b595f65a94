package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Opens this app's pages on the Play Store.
 */
public final class StoreLinks {
    private StoreLinks() {
    }

    /**
     * Play's subscriptions page for this app, where the user manages or cancels the subscription.
     * When nothing can open it, the error is only recorded.
     */
    public static void openSubscriptions(Fragment fragment) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
