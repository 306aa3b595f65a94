/*
 * Static helpers that turn a colour resource, epoch milliseconds and byte counts into label text.
 * The two formatters follow the device's default locale.
 */
package utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers for labels: a colour from resources, a readable date and a readable file size.
 */
public final class LabelUtils {

    private LabelUtils() {
    }

    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static String convertTimeStamp(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    public static String convertStorageSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // unit is the whole base-1024 exponent, so 1536 bytes give unit 1, 1536 / 1024 = 1.5, and
        // "1.5 KB". unit indexes "KMGTPE" from 1, which reaches E for the largest long.
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
