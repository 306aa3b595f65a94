/*
 * Holds the inputs for building a settings store later: a fixed store name, a callback, a work
 * scope and a lock object.
 */
package app.startup;

import coroutines.WorkScope;

import functions.MenuItemAction;

import store.SettingsStore;

public final class SessionSettingsHolder {
    public final String storeName;
    public final MenuItemAction produceFile;
    public final WorkScope scope;
    /**
     * Starts null; volatile makes a store written by one thread visible to readers on others.
     */
    public volatile SettingsStore dataStore;
    public final Object lock;

    public SessionSettingsHolder(MenuItemAction produceFile, WorkScope scope) {
        storeName = "firebase_session_settings";
        this.produceFile = produceFile;
        this.scope = scope;
        lock = new Object();
    }
}
