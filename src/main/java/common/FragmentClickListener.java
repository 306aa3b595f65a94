package common;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseNavFragment;

/**
 * A screen's toolbar back arrow: takes the screen off the back stack. The kind names the screen:
 * 10 My Projects, 11 Preview, 12 Terms and conditions.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseNavFragment fragment;

    public FragmentClickListener(int kind, BaseNavFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                fragment.navigateBackFrom(R.id.fragmentMyProject);
                return;
            case 11:
                fragment.navigateBackFrom(R.id.fragmentPreview);
                return;
            default:
                fragment.navigateBackFrom(R.id.fragmentTermsConditions);
        }
    }
}
