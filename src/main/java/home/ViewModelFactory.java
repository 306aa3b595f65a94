package home;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the factories the collage screen gets its activity's view models with: STATE_FACTORY a
 * SavedStateViewModelFactory, PROVIDER_FACTORY an AndroidViewModelFactory. Both take the
 * application and the owners from the creation extras they are used with.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory STATE_FACTORY = new ViewModelFactory(0);
    public static final ViewModelFactory PROVIDER_FACTORY = new ViewModelFactory(1);
    public final int kind;

    public ViewModelFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new SavedStateViewModelFactory();
        }
        return new ViewModelProvider.AndroidViewModelFactory();
    }
}
