/*
 * Measures on-disk size in bytes by walking a file tree.
 */
package app.storage;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context context;

    public static long computeSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] files = file.listFiles();
            // listFiles returns null when the directory can't be read, which then counts as 0
            // bytes.
            if (files != null) {
                for (File f : files) {
                    size += computeSize(f);
                }
            }
            return size;
        } else {
            return file.length();
        }
    }

    public StorageSizer(Context context) {
        this.context = context;
    }
}
