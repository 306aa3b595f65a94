package producers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies what an activity's view-model lazy needs: kind 1 the activity's ViewModelStore, kind 0
 * its default ViewModelProvider.Factory.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
