package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback of the editor's save interstitial load: the ad is shown later, when a collage is saved,
 * so nothing is left to do once the load ends.
 */
public final class AdCallback implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
