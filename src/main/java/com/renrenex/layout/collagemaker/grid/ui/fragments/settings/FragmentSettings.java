package com.renrenex.layout.collagemaker.grid.ui.fragments.settings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import common.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SettingsBindingBase;

import app.listeners.ViewListeners;

import app.settings.SettingsClickAction;

/**
 * Settings screen whose subscription row changes with the ads-enabled preference and whose rows
 * each open one action through a throttled click.
 */
public final class FragmentSettings extends BaseFragment<SettingsBindingBase> {
    public static final int DEFAULT_CODE = 0;

    public FragmentSettings() {
        super(R.layout.fragment_settings);
    }

    @Override
    public final void observeData() {
        // With ads enabled the button offers a subscription and the manage row is hidden (8 is
        // GONE); otherwise it shows details and the manage row appears (0 is VISIBLE). Call this
        // again after the preference changes, or the row stays stale.
        boolean adsEnabled = getAdLoadState().getPrefs().isAdsEnabled();
        if (adsEnabled) {
            ((SettingsBindingBase) getBinding()).mbSubscriptionSettings.setText(getString(R.string.buy_subscription_now));
            ((SettingsBindingBase) getBinding()).mtvManageSubscriptionSettings.setVisibility(8);
        } else if (!adsEnabled) {
            ((SettingsBindingBase) getBinding()).mbSubscriptionSettings.setText(getString(R.string.subscription_details));
            ((SettingsBindingBase) getBinding()).mtvManageSubscriptionSettings.setVisibility(0);
        }
    }

    @Override
    public final void setupViews() {
        ((SettingsBindingBase) getBinding()).toolbar.setNavigationOnClickListener(new ClickHandler(13, this));
        MaterialButton materialButton = ((SettingsBindingBase) getBinding()).mbSubscriptionSettings;
        Intrinsics.checkNotNullExpressionValue(materialButton, "mbSubscriptionSettings");
        // Every row passes its own index, 0 to 6, as the second argument, so the same action type
        // can tell rows apart. Reusing an index would make two rows do the same thing.
        ViewListeners.setThrottledClick(materialButton, new SettingsClickAction(this, 0));
        MaterialTextView materialTextView = ((SettingsBindingBase) getBinding()).mtvLanguageSettings;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "mtvLanguageSettings");
        ViewListeners.setThrottledClick(materialTextView, new SettingsClickAction(this, 1));
        MaterialTextView materialTextView2 = ((SettingsBindingBase) getBinding()).mtvManageSubscriptionSettings;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "mtvManageSubscriptionSettings");
        ViewListeners.setThrottledClick(materialTextView2, new SettingsClickAction(this, 2));
        MaterialTextView materialTextView3 = ((SettingsBindingBase) getBinding()).mtvPrivacyPolicySettings;
        Intrinsics.checkNotNullExpressionValue(materialTextView3, "mtvPrivacyPolicySettings");
        ViewListeners.setThrottledClick(materialTextView3, new SettingsClickAction(this, 3));
        MaterialTextView materialTextView4 = ((SettingsBindingBase) getBinding()).mtvShareAppSettings;
        Intrinsics.checkNotNullExpressionValue(materialTextView4, "mtvShareAppSettings");
        ViewListeners.setThrottledClick(materialTextView4, new SettingsClickAction(this, 4));
        MaterialTextView materialTextView5 = ((SettingsBindingBase) getBinding()).mtvFeedbackSettings;
        Intrinsics.checkNotNullExpressionValue(materialTextView5, "mtvFeedbackSettings");
        ViewListeners.setThrottledClick(materialTextView5, new SettingsClickAction(this, 5));
        MaterialTextView materialTextView6 = ((SettingsBindingBase) getBinding()).mtvRateUsSettings;
        Intrinsics.checkNotNullExpressionValue(materialTextView6, "mtvRateUsSettings");
        ViewListeners.setThrottledClick(materialTextView6, new SettingsClickAction(this, 6));
    }
}
