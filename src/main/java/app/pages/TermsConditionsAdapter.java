package app.pages;

import android.content.Context;

import com.renrenex.layout.collagemaker.grid.R;

import java.util.Arrays;

import providers.TermsSource;

/**
 * The terms and conditions text, from the app's string array.
 */
public final class TermsConditionsAdapter extends TermsSource {
    public TermsConditionsAdapter(Context context) {
        super(Arrays.asList(context.getResources().getStringArray(R.array.terms_conditions_list)));
    }
}
