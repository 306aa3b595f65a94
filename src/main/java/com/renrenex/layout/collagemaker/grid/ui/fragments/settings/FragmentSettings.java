/*
 * Builds the settings screen on the fragment_settings layout. setupViews attaches click handling
 * to the toolbar's navigation icon and to seven settings views. observeData sets the subscription
 * button's label and the manage-subscription row's visibility from the ads-enabled preference.
 * Both methods reach every view only through getBinding(), which BaseFragment provides.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.settings;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import common.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SettingsBindingBase;

import app.listeners.ViewListeners;

import app.settings.SettingsClickAction;

public final class FragmentSettings extends BaseFragment<SettingsBindingBase> {
    public FragmentSettings() {
        super(R.layout.fragment_settings);
    }

    @Override
    public final void observeData() {
        // With ads enabled the button offers a subscription and the manage row is hidden;
        // otherwise it shows details and the manage row appears. Call this
        // again after the preference changes, or the row stays stale.
        boolean adsEnabled = getAdLoadState().getPrefs().isAdsEnabled();
        // The flag is read once per call, and each branch sets the label and the visibility
        // together, so the two views always reflect the same value.
        if (adsEnabled) {
            getBinding().mbSubscriptionSettings.setText(getString(R.string.buy_subscription_now));
            getBinding().mtvManageSubscriptionSettings.setVisibility(View.GONE);
        } else if (!adsEnabled) {
            getBinding().mbSubscriptionSettings.setText(getString(R.string.subscription_details));
            getBinding().mtvManageSubscriptionSettings.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setupViews() {
        // The navigation icon gets a plain listener, unlike the throttled listener given to each
        // settings view below.
        getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(13, this));
        MaterialButton subscriptionButton = getBinding().mbSubscriptionSettings;
        // Kotlin's checkNotNullExpressionValue throws a NullPointerException naming the binding
        // field when it is null, so a missing view fails here during setup rather than at click
        // time.
        Intrinsics.checkNotNullExpressionValue(subscriptionButton, "mbSubscriptionSettings");
        // Each view gets its own SettingsClickAction bound to this fragment with a different
        // integer, from 0 for the subscription button through 6 for rate us, in the order the
        // views are wired here.
        ViewListeners.setThrottledClick(subscriptionButton, new SettingsClickAction(this, 0));
        MaterialTextView languageRow = getBinding().mtvLanguageSettings;
        Intrinsics.checkNotNullExpressionValue(languageRow, "mtvLanguageSettings");
        ViewListeners.setThrottledClick(languageRow, new SettingsClickAction(this, 1));
        MaterialTextView manageSubscriptionRow = getBinding().mtvManageSubscriptionSettings;
        Intrinsics.checkNotNullExpressionValue(manageSubscriptionRow, "mtvManageSubscriptionSettings");
        ViewListeners.setThrottledClick(manageSubscriptionRow, new SettingsClickAction(this, 2));
        MaterialTextView privacyPolicyRow = getBinding().mtvPrivacyPolicySettings;
        Intrinsics.checkNotNullExpressionValue(privacyPolicyRow, "mtvPrivacyPolicySettings");
        ViewListeners.setThrottledClick(privacyPolicyRow, new SettingsClickAction(this, 3));
        MaterialTextView shareAppRow = getBinding().mtvShareAppSettings;
        Intrinsics.checkNotNullExpressionValue(shareAppRow, "mtvShareAppSettings");
        ViewListeners.setThrottledClick(shareAppRow, new SettingsClickAction(this, 4));
        MaterialTextView feedbackRow = getBinding().mtvFeedbackSettings;
        Intrinsics.checkNotNullExpressionValue(feedbackRow, "mtvFeedbackSettings");
        ViewListeners.setThrottledClick(feedbackRow, new SettingsClickAction(this, 5));
        MaterialTextView rateUsRow = getBinding().mtvRateUsSettings;
        Intrinsics.checkNotNullExpressionValue(rateUsRow, "mtvRateUsSettings");
        ViewListeners.setThrottledClick(rateUsRow, new SettingsClickAction(this, 6));
    }
}
