/*
 * Shows the confirmation screen for an active subscription. setupViews reads the stored plan name
 * from the preferences under subscribedPlanKey and formats it into two string resources with the
 * default locale. It puts the results into the title and body texts and attaches three
 * ClickListener modes. Both texts use the same stored value, so they always name the same plan.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.premium;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.databinding.SubscriptionBindingBase;

import java.util.Arrays;
import java.util.Locale;

import prefs.PrefsHolder;

import premium.ClickListener;

public final class FragmentSubscribed extends BaseFragment<SubscriptionBindingBase> {

    public FragmentSubscribed() {
        super(R.layout.fragment_subscribed);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        Locale locale = Locale.getDefault();
        String memberFormat = requireContext().getResources().getString(R.string.subscribed_body);
        Object[] memberArgs = new Object[1];
        PrefsHolder prefs = getAdLoadState().getPrefs();
        // If no plan has been stored, "-" is returned.
        String plan = prefs.preferences.getString(prefs.subscribedPlanKey, "-");
        // A null read is also replaced by "-", so the format argument is never null.
        memberArgs[0] = plan != null ? plan : "-";
        // The single-element argument array fills the format's one placeholder, and formatting
        // follows the device's default locale.
        String memberText = String.format(locale, memberFormat, Arrays.copyOf(memberArgs, 1));
        Locale subscribedLocale = Locale.getDefault();
        String subscribedFormat = requireContext().getResources().getString(R.string.subscribed_to);
        Object[] subscribedArgs = new Object[1];
        PrefsHolder subscribedPrefs = getAdLoadState().getPrefs();
        // The preferences are read a second time, which gives the same value as the read above
        // unless the preferences change in between.
        String subscribedPlan = subscribedPrefs.preferences.getString(subscribedPrefs.subscribedPlanKey, "-");
        subscribedArgs[0] = subscribedPlan != null ? subscribedPlan : "-";
        String subscribedText = String.format(subscribedLocale, subscribedFormat, Arrays.copyOf(subscribedArgs, 1));
        getBinding().titleText.setText(memberText);
        getBinding().bodyText.setText(subscribedText);
        // Modes 0, 1 and 2 belong to the close image, the primary button and the secondary button
        // respectively.
        getBinding().closeImage.setOnClickListener(new ClickListener(this, 0));
        getBinding().primaryButton.setOnClickListener(new ClickListener(this, 1));
        getBinding().secondaryButton.setOnClickListener(new ClickListener(this, 2));
    }
}
