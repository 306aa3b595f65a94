/*
 * Dispatches home-screen clicks by the index fixed at construction. Index 0 navigates from the
 * home destination to settings, and every other index asks the fragment for the gallery with a
 * case type.
 */
package app.home;

import android.view.View;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final FragmentHome fragment;
    public HomeClickListener(FragmentHome fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Index mapping: 1 gives case type 0, 2 gives 1, and 3 gives 2. Indexes 4, 5, 6 and any
        // other value fall to case type 0.
        int i = this.index;
        FragmentHome fragment = this.fragment;
        switch (i) {
            case 0:
                // Each branch rejects a null fragment through the Kotlin null check before using
                // it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigate(R.id.fragmentHome, R.id.action_fragmentHome_to_fragmentSettings);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestGallery(0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestGallery(1);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestGallery(2);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestGallery(0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestGallery(0);
                return;
            // The default branch also serves any index outside 0 to 5, such as 6.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestGallery(0);
                return;
        }
    }
}
