/*
 * getValue looks in the activated values first and the defaults second, as Firebase does, but both
 * caches live only in memory for the process.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. There is no Remote Config server
 * here: a fetch answers with the values the app ships as its defaults
 * (res/xml/remote_config_defaults.xml), and activating them makes them the values the app reads. A
 * key that neither the fetched values nor the defaults set in the app hold reads as 0.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored: fetchAndActivate applies neither the timeout nor the
        // minimum interval, so unlike Firebase a fetch is never throttled.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the shipped defaults and activates them; the task's result tells they changed. */
    public Task<Boolean> fetchAndActivate() {
        try {
            JSONObject fetched = new JSONObject();
            int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
            if (id != 0) {
                readDefaults(context.getResources().getXml(id), fetched);
            }
            ConfigContainer previous = activatedConfigsCache.getBlocking();
            activatedConfigsCache.put(ConfigContainer.newBuilder().replaceConfigsWith(fetched).build());
            return Tasks.forResult(previous == null || !previous.getConfigs().toString().equals(fetched.toString()));
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Fetch failed", e);
            return Tasks.forException(e);
        }
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = cache.getBlocking();
            if (container != null && container.getConfigs().has(key)) {
                return new FirebaseRemoteConfigValue(container.getConfigs().optString(key));
            }
        }
        return new FirebaseRemoteConfigValue(null);
    }

    private static void readDefaults(XmlResourceParser xml, JSONObject out) throws Exception {
        String tag = null;
        String key = null;
        String value = null;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = xml.getName();
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(xml.getName()) && key != null && value != null) {
                    out.put(key, value);
                    key = null;
                    value = null;
                }
                tag = null;
            } else if (event == XmlPullParser.TEXT && tag != null) {
                if (tag.equals("key")) {
                    key = xml.getText();
                } else if (tag.equals("value")) {
                    value = xml.getText();
                }
            }
        }
    }
}
