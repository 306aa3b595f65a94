/*
 * Holds only the configs, whereas Firebase's container also carries the fetch time and experiment
 * data.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: one set of config key/value pairs.
 */
public final class ConfigContainer {
    private final JSONObject configsJson;

    private ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configsJson;
    }

    /** Builds a container; the configs are copied. */
    public static final class Builder {
        private JSONObject builderConfigsJson = new JSONObject();

        private Builder() {
        }

        public Builder replaceConfigsWith(JSONObject configsJson) throws JSONException {
            this.builderConfigsJson = new JSONObject(configsJson.toString());
            return this;
        }

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
