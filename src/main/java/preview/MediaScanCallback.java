package preview;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview.FragmentPreview;

/**
 * Called once the media scanner has dropped the deleted picture from its index: the preview
 * closes. The mode tells which delete path ran (0 on API 29, 1 on the others); both end alike.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final FragmentPreview fragment;
    public final int mode;

    public MediaScanCallback(FragmentPreview fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanner answers on its own thread; navigateBackFrom moves to the main one.
        fragment.navigateBackFrom(R.id.fragmentPreview);
    }
}
