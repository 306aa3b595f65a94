/*
 * Stores the settings screen's views for a concrete data binding subclass; each field is final and
 * assigned once by the only constructor. Nothing here sets text, listeners or the toolbar's menu,
 * so that work falls to the subclass or to code holding the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the settings layout: the subscription button, the six setting rows and the toolbar.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final MaterialButton mbSubscriptionSettings;
    public final MaterialTextView mtvFeedbackSettings;
    public final MaterialTextView mtvLanguageSettings;
    public final MaterialTextView mtvManageSubscriptionSettings;
    public final MaterialTextView mtvPrivacyPolicySettings;
    public final MaterialTextView mtvRateUsSettings;
    public final MaterialTextView mtvShareAppSettings;
    public final MaterialToolbar toolbar;

    public SettingsBindingBase(View root, MaterialButton mbSubscriptionSettings,
        MaterialTextView mtvFeedbackSettings, MaterialTextView mtvLanguageSettings,
        MaterialTextView mtvManageSubscriptionSettings, MaterialTextView mtvPrivacyPolicySettings,
        MaterialTextView mtvRateUsSettings, MaterialTextView mtvShareAppSettings, MaterialToolbar toolbar) {
        // ViewDataBinding gets no binding component and zero observed fields, so this base tracks
        // no observable data.
        super(null, root, 0);
        this.mbSubscriptionSettings = mbSubscriptionSettings;
        this.mtvFeedbackSettings = mtvFeedbackSettings;
        this.mtvLanguageSettings = mtvLanguageSettings;
        this.mtvManageSubscriptionSettings = mtvManageSubscriptionSettings;
        this.mtvPrivacyPolicySettings = mtvPrivacyPolicySettings;
        this.mtvRateUsSettings = mtvRateUsSettings;
        this.mtvShareAppSettings = mtvShareAppSettings;
        this.toolbar = toolbar;
    }
}
