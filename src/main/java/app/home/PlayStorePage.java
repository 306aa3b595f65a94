package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Opens the app's page in the store, where a user who rated it well can review it.
 */
public final class PlayStorePage {

    private PlayStorePage() {
    }

    public static void open(Fragment fragment) {
        String packageName = fragment.requireContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
