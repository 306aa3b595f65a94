/*
 * Holds the local settings store, the coroutine context and a fixed settings host name; the
 * constructor only stores them and fetches nothing.
 */
package app.session;

import coroutine.SettingsCoroutineContext;

import settings.LocalSettings;

public final class RemoteSettingsProvider implements RemoteSettingsSource {
    public final LocalSettings store;
    public final SettingsCoroutineContext dispatcher;
    public final String settingsHost;

    public RemoteSettingsProvider(LocalSettings localSettings, SettingsCoroutineContext settingsCoroutineContext) {
        this.store = localSettings;
        this.dispatcher = settingsCoroutineContext;
        this.settingsHost = "firebase-settings.crashlytics.com";
    }
}
