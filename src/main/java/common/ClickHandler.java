package common;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.settings.FragmentSettings;
import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

/**
 * Click listener whose kind picks the action: 13 is the settings toolbar's back arrow, 14 the
 * splash screen's Start button (shown when offline), which moves on to the next screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 13:
                ((FragmentSettings) this.fragment).navigateBackFrom(R.id.fragmentSettings);
                return;
            default:
                ((FragmentSplash) this.fragment).navigateNext();
        }
    }
}
