package app.pages;

import android.content.Context;

import providers.ContextProvider;

/**
 * The context a walkthrough page reads its title from.
 */
public final class WalkThroughAdapter extends ContextProvider {
    public WalkThroughAdapter(Context context) {
        super(context);
    }
}
