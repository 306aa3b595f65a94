package callbacks;

import androidx.fragment.app.Fragment;

import com.renrenex.layout.collagemaker.grid.ui.fragments.splash.FragmentSplash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback run when an interstitial is closed or could not be shown. Kind 1 is the splash screen's
 * ad, after which the splash moves on to the next screen.
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((FragmentSplash) this.fragment).navigateNext();
        return Unit.INSTANCE;
    }
}
