package app.startup;

import coroutines.WorkScope;

import kotlin.jvm.functions.Function1;

import store.SettingsStore;

public final class SessionSettingsHolder {
    public final String storeName;
    public final Function1 produceFile;
    public final WorkScope scope;
    public volatile SettingsStore dataStore;
    public final Object lock;

    public SessionSettingsHolder(Function1 produceFile, WorkScope scope) {
        storeName = "firebase_session_settings";
        this.produceFile = produceFile;
        this.scope = scope;
        lock = new Object();
    }
}
