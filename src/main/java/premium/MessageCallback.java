/*
 * Serves as both the billing manager's message callback and the purchase flow's failure listener,
 * so PremiumClickListener.buy registers this one object for both. onFailed feeds into onMessage.
 * onMessage writes the stored state at once and hands the toast and navigation to the fragment's
 * runSafely.
 */
package premium;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.premium.FragmentPremium;

import kotlin.Unit;

import model.PurchaseFlow;

import prefs.BooleanPreference;
import prefs.PrefsHolder;

/**
 * Hears how a purchase started on the premium screen ends. The message is shown either way; a
 * success stores the bought plan, switches ads off and leaves the screen.
 */
public final class MessageCallback implements callback.MessageCallback, PurchaseFlow.Listener {
    public final FragmentPremium fragment;

    public MessageCallback(FragmentPremium fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessage(String message, boolean success) {
        FragmentPremium fragment = this.fragment;
        if (success) {
            PrefsHolder prefs = fragment.getAdLoadState().getPrefs();
            prefs.preferences.edit().putString(prefs.subscribedPlanKey, fragment.selectedPeriod).apply();
            BooleanPreference purchaseFlag = fragment.getAdLoadState().getPurchaseFlag();
            SharedPreferences.Editor editor = purchaseFlag.preferences.edit();
            editor.putBoolean(purchaseFlag.key, false).apply();
        }
        // The preferences are written before and outside runSafely, so the purchase is stored
        // whatever runSafely does with the UI work.
        fragment.runSafely(() -> {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            if (success) {
                fragment.navigateBackFrom(R.id.fragmentPremium);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onFailed(String message) {
        // A failure takes the same path with success false, so it only shows the message and the
        // screen stays open.
        onMessage(message, false);
    }
}
