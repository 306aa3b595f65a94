package app.language;

import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;

/**
 * Told which language row was tapped.
 */
public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageItem item);
}
