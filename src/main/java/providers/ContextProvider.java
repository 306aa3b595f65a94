package providers;

import android.content.Context;

/**
 * Hands a screen the context it reads its resources through.
 */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
