package premium;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ui.adapters.TermsAdapter;

/**
 * Lazy initialisers of the premium screens: the plan prices shown until the store's prices arrive
 * and the terms list's adapter.
 */
public final class PlanFactory {
    /**
     * Monthly, yearly and quarterly prices before the store answers: "-", as nothing is known.
     */
    public static final Function0 DEFAULT_PRICES = () -> CollectionsKt.listOf("-", "-", "-");
    public static final Function0 TERMS_ADAPTER = () -> new TermsAdapter(TermsAdapter.DIFF_CALLBACK);

    private PlanFactory() {
    }
}
