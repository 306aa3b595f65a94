package includes;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrenex.layout.collagemaker.grid.R;

/**
 * View binding of the native-ad placeholder that screens include while an ad loads. bind checks
 * that the included view holds every view of the placeholder.
 */
public final class NativeLoadingBinding implements ViewBinding {

    private static final int[] VIEW_IDS = {R.id.ifv_ad_icon, R.id.mb_action, R.id.mtv_ad, R.id.mtv_body,
            R.id.mtv_title, R.id.mv_Media, R.id.rb_ratings, R.id.tv_free, R.id.tv_google_play};

    private final View rootView;

    private NativeLoadingBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NativeLoadingBinding bind(View rootView) {
        for (int id : VIEW_IDS) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new NativeLoadingBinding(rootView);
    }
}
