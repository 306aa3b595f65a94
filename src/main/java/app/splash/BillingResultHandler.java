/*
 * Handles billing callbacks during the splash screen by logging them and moving the FragmentSplash
 * on to its consent-management check. A failed connection goes straight to that check. A
 * purchase-history result first stores the inverse of result in the purchase-flag preference, then
 * runs the check.
 */
package app.splash;

import android.content.SharedPreferences;
import android.util.Log;

import billing.PurchaseFlow;

import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import prefs.BooleanPreference;

public final class BillingResultHandler implements ConnectionResultHandler {
    public final FragmentSplash fragment;

    public BillingResultHandler(FragmentSplash fragmentSplash) {
        this.fragment = fragmentSplash;
    }

    public final void onConnectionResult(String message, boolean connected) {
        Log.d("BillingManager", "onConnectionResult: " + connected + " - " + message);
        if (!connected) {
            FragmentSplash.checkForConsentManagement(this.fragment);
        }
    }

    public final void onOldPurchaseResult(boolean result, PurchaseFlow purchaseFlow) {
        Log.d("BillingManager", "onOldPurchaseResult: " + result + " - " + purchaseFlow);
        FragmentSplash fragmentSplash = this.fragment;
        int defaultCode = FragmentSplash.DEFAULT_CODE;
        BooleanPreference preference = fragmentSplash.getAdLoadState().getPurchaseFlag();
        SharedPreferences.Editor editor = preference.preferences.edit();
        // The flag stores the negation: result true writes false, and result false writes true.
        editor.putBoolean(preference.key, !result);
        // apply writes asynchronously, so checkForConsentManagement may run before the preference reaches
        // disk.
        editor.apply();
        FragmentSplash.checkForConsentManagement(fragmentSplash);
    }
}
