package prefs;

import android.content.SharedPreferences;

/**
 * One boolean setting: the preferences that hold it and its key.
 */
public final class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}
