package media;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Watches a content URI and runs the callback on the main thread whenever its content changes.
 */
public final class MediaContentObserver extends ContentObserver {
    public final ContentResolver contentResolver;
    public final Function0 callback;

    public MediaContentObserver(ContentResolver contentResolver, Function0 callback) {
        super(new Handler(Looper.getMainLooper()));
        this.contentResolver = contentResolver;
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean selfChange) {
        callback.invoke();
    }
}
