package premium;

import android.view.View;

import app.settings.StoreLinks;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.premium.FragmentSubscribed;

/**
 * The subscribed screen's clicks, by kind: 0 closes it, 1 opens the subscription on the Play
 * Store (to manage or cancel it) and 2 opens the terms and conditions.
 */
public final class ClickListener implements View.OnClickListener {
    public final FragmentSubscribed fragment;
    public final int kind;

    public ClickListener(FragmentSubscribed fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.navigateBackFrom(R.id.fragmentSubscribed);
                return;
            case 1:
                StoreLinks.openSubscriptions(this.fragment);
                return;
            default:
                this.fragment.navigate(R.id.fragmentSubscribed, R.id.action_fragmentSubscribed_to_fragmentTermsConditions);
        }
    }
}
