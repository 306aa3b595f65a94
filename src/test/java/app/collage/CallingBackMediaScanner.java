package app.collage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Media scanner for tests: reports each file as scanned at once, as a device does once the scan
 * is done (Robolectric's own shadow only records the paths).
 */
@Implements(MediaScannerConnection.class)
public class CallingBackMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            callback.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }
}
