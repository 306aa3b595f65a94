package app.language;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The languages the app can be shown in, with the one matching the given language tags marked as
 * selected.
 */
public final class LanguageHelper {

    /**
     * tags is a language code ("fr") or a comma-joined list of language tags ("fr-FR,en-US"); only
     * the language of the first one counts.
     */
    public final List<LanguageItem> parseLanguages(String tags) {
        String language = Locale.forLanguageTag(tags.split(",")[0].trim()).getLanguage();
        List<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem("en", R.drawable.ic_flag_en, "English"));
        languages.add(new LanguageItem("es", R.drawable.ic_flag_es, "Spanish"));
        languages.add(new LanguageItem("fr", R.drawable.ic_flag_fr, "French"));
        languages.add(new LanguageItem("de", R.drawable.ic_flag_de, "German"));
        languages.add(new LanguageItem("pt", R.drawable.ic_flag_pt, "Portuguese"));
        languages.add(new LanguageItem("hi", R.drawable.ic_flag_hi, "Hindi"));
        for (LanguageItem item : languages) {
            item.isSelected = item.languageCode.equals(language);
        }
        return languages;
    }
}
