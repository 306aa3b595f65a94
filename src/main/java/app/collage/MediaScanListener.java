/*
 * Acts as a completion listener for the media scan of a saved collage file. It logs a success
 * event with the scanned path and posts the saved file's path to saveCollageEvent, which observers
 * read as the success result of saveLayout.
 */
package app.collage;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Completion listener for scanning a saved collage file. It reports the saved file to the view
 * model's saveCollageEvent.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final File file;
    public final CollageViewModel viewModel;


    public MediaScanListener(CollageViewModel viewModel, File file) {

        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String filePath, Uri uri) {
        CollageViewModel collageViewModel = this.viewModel;
        // These checks throw if the listener was built with a null view model or file.
        Intrinsics.checkNotNullParameter(collageViewModel, "this$0");
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(collageViewModel.getApplication()).logEvent("saveBitmapToMemory", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("scanFile", "Saved Successfully to " + filePath)));
        // The posted path comes from the stored File, not from the scanner's filePath or uri.
        // postValue makes this safe on the scanner's callback thread.
        collageViewModel.saveCollageEvent.postValue(file.toString());
    }
}
