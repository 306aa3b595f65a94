package providers;

import java.util.List;

/**
 * The rows of the terms and conditions screen, one paragraph each.
 */
public class TermsSource {
    public final List<String> terms;

    public TermsSource(List<String> terms) {
        this.terms = terms;
    }
}
