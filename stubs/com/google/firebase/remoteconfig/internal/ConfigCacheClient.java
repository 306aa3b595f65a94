package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container. The real
 * client also keeps it in a file; here it lives in memory for the process.
 */
public final class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
        container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }
}
