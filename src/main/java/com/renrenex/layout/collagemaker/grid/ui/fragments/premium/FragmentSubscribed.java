package com.renrenex.layout.collagemaker.grid.ui.fragments.premium;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.databinding.SubscriptionBindingBase;

import java.util.Arrays;
import java.util.Locale;

import prefs.PrefsHolder;

import premium.ClickListener;

public final class FragmentSubscribed extends BaseFragment<SubscriptionBindingBase> {
    public static final int STABLE = 0;

    public FragmentSubscribed() {
        super(R.layout.fragment_subscribed);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        Locale locale = Locale.getDefault();
        String string = requireContext().getResources().getString(R.string.subscribed_body);
        Object[] objArr = new Object[1];
        PrefsHolder prefs = getAdLoadState().getPrefs();
        // A missing key, or a stored null, both fall back to "-". Each resource string gets the
        // plan as its single format argument.
        String plan = prefs.preferences.getString(prefs.subscribedPlanKey, "-");
        objArr[0] = plan != null ? plan : "-";
        // Formatting uses the device's default locale, so number and text conventions follow the
        // user's settings.
        String format = String.format(locale, string, Arrays.copyOf(objArr, 1));
        Locale locale2 = Locale.getDefault();
        String string2 = requireContext().getResources().getString(R.string.subscribed_to);
        Object[] objArr2 = new Object[1];
        PrefsHolder prefs2 = getAdLoadState().getPrefs();
        String plan2 = prefs2.preferences.getString(prefs2.subscribedPlanKey, "-");
        objArr2[0] = plan2 != null ? plan2 : "-";
        String format2 = String.format(locale2, string2, Arrays.copyOf(objArr2, 1));
        getBinding().titleText.setText(format);
        getBinding().bodyText.setText(format2);
        getBinding().closeImage.setOnClickListener(new ClickListener(this, 0));
        getBinding().primaryButton.setOnClickListener(new ClickListener(this, 1));
        getBinding().secondaryButton.setOnClickListener(new ClickListener(this, 2));
    }
}
