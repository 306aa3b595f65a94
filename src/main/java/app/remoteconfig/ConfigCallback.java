/*
 * Completion listener for two different Play services tasks, whose behaviour is picked by the int
 * type fixed at construction. Type 0 copies eleven remote-config values into SharedPreferences
 * under keys taken from PrefsHolder, sets each one as an analytics user property, logs one event
 * and then calls a Function0. Any other type treats the task as an app-update check: it stores the
 * AppUpdateInfo on the InAppUpdateManager and reports a Boolean and a message to a Function2. Each
 * branch casts the payload and callback without checking, so both must match the type.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import prefs.PrefsHolder;

import updates.InAppUpdateManager;

public final class ConfigCallback implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 for the remote-config copy, and any other value for the
     * update check.
     */
    public final int type;
    /**
     * Holds a Function0 for type 0 and a Function2 otherwise, stored as the common Function
     * supertype and cast in onComplete.
     */
    public final Function callback;
    /**
     * Holds an AppComponents for type 0 and an InAppUpdateManager for every other type.
     */
    public final Object payload;

    /**
     * Takes a Lambda so both callback shapes fit. Nothing is checked here, so a payload or
     * callback that does not match the type only fails as a ClassCastException inside onComplete.
     */
    public ConfigCallback(Object payload, Lambda callback, int type) {
        this.type = type;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                // Type 0 requires an AppComponents payload and a Function0 callback.
                AppComponents owner = (AppComponents)this.payload;
                Function0 onDone = (Function0)this.callback;
                // A null payload, callback or task throws here, before any preference is written.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(onDone, "$callback");
                Intrinsics.checkNotNullParameter(task, "it");
                // getValue on this instance reads the currently active value for each key named in
                // PrefsHolder.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                PrefsHolder holder = owner.adLoadState.getPrefs();
                // The long is narrowed to int by a plain cast, so a remote value outside int range
                // wraps; for example, 4294967297 becomes 1.
                int bannerCollage = (int)remoteConfig.getValue(holder.bannerCollageKey).asLong();
                // Each value gets its own editor and its own apply, so the eleven writes are
                // queued as separate asynchronous commits rather than as one batch.
                SharedPreferences.Editor bannerCollageEditor = holder.preferences.edit();
                bannerCollageEditor.putInt(holder.bannerCollageKey, bannerCollage);
                bannerCollageEditor.apply();
                int bannerGallery = (int)remoteConfig.getValue(holder.bannerGalleryKey).asLong();
                SharedPreferences.Editor bannerGalleryEditor = holder.preferences.edit();
                bannerGalleryEditor.putInt(holder.bannerGalleryKey, bannerGallery);
                bannerGalleryEditor.apply();
                int bannerMyProjects = (int)remoteConfig.getValue(holder.bannerMyProjectsKey).asLong();
                SharedPreferences.Editor bannerMyProjectsEditor = holder.preferences.edit();
                bannerMyProjectsEditor.putInt(holder.bannerMyProjectsKey, bannerMyProjects);
                bannerMyProjectsEditor.apply();
                int interSplash = (int)remoteConfig.getValue(holder.interSplashKey).asLong();
                SharedPreferences.Editor interSplashEditor = holder.preferences.edit();
                interSplashEditor.putInt(holder.interSplashKey, interSplash);
                interSplashEditor.apply();
                int interTutorial = (int)remoteConfig.getValue(holder.interTutorialKey).asLong();
                SharedPreferences.Editor interTutorialEditor = holder.preferences.edit();
                interTutorialEditor.putInt(holder.interTutorialKey, interTutorial);
                interTutorialEditor.apply();
                int interSave = (int)remoteConfig.getValue(holder.interSaveKey).asLong();
                SharedPreferences.Editor interSaveEditor = holder.preferences.edit();
                interSaveEditor.putInt(holder.interSaveKey, interSave);
                interSaveEditor.apply();
                int nativeLanguage = (int)remoteConfig.getValue(holder.nativeLanguageKey).asLong();
                SharedPreferences.Editor nativeLanguageEditor = holder.preferences.edit();
                nativeLanguageEditor.putInt(holder.nativeLanguageKey, nativeLanguage);
                nativeLanguageEditor.apply();
                int nativeHome = (int)remoteConfig.getValue(holder.nativeHomeKey).asLong();
                SharedPreferences.Editor nativeHomeEditor = holder.preferences.edit();
                nativeHomeEditor.putInt(holder.nativeHomeKey, nativeHome);
                nativeHomeEditor.apply();
                int nativeGallery = (int)remoteConfig.getValue(holder.nativeGalleryKey).asLong();
                SharedPreferences.Editor nativeGalleryEditor = holder.preferences.edit();
                nativeGalleryEditor.putInt(holder.nativeGalleryKey, nativeGallery);
                nativeGalleryEditor.apply();
                int nativeShare = (int)remoteConfig.getValue(holder.nativeShareKey).asLong();
                SharedPreferences.Editor nativeShareEditor = holder.preferences.edit();
                nativeShareEditor.putInt(holder.nativeShareKey, nativeShare);
                nativeShareEditor.apply();
                int nativeExit = (int)remoteConfig.getValue(holder.nativeExitKey).asLong();
                SharedPreferences.Editor nativeExitEditor = holder.preferences.edit();
                nativeExitEditor.putInt(holder.nativeExitKey, nativeExit);
                nativeExitEditor.apply();
                // The analytics block reads each value from remote config again instead of reusing
                // the ints above, and applies the same int cast.
                Context context = owner.context;
                // User property names are fixed strings with an rc prefix, and the value is the
                // decimal text of the int; for example, 3 is sent as "3".
                FirebaseAnalytics.getInstance(context).setUserProperty("rcBannerCollage", String.valueOf((int)remoteConfig.getValue(holder.bannerCollageKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcBannerGallery", String.valueOf((int)remoteConfig.getValue(holder.bannerGalleryKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcBannerMyProjects", String.valueOf((int)remoteConfig.getValue(holder.bannerMyProjectsKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcInterSplash", String.valueOf((int)remoteConfig.getValue(holder.interSplashKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcInterTutorial", String.valueOf((int)remoteConfig.getValue(holder.interTutorialKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcInterSave", String.valueOf((int)remoteConfig.getValue(holder.interSaveKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcNativeLanguage", String.valueOf((int)remoteConfig.getValue(holder.nativeLanguageKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcNativeHome", String.valueOf((int)remoteConfig.getValue(holder.nativeHomeKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcNativeGallery", String.valueOf((int)remoteConfig.getValue(holder.nativeGalleryKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcNativeShare", String.valueOf((int)remoteConfig.getValue(holder.nativeShareKey).asLong()));
                FirebaseAnalytics.getInstance(context).setUserProperty("rcNativeExit", String.valueOf((int)remoteConfig.getValue(holder.nativeExitKey).asLong()));
                // A single event marks the sync as finished, with a Completion entry in its
                // bundle.
                FirebaseAnalytics.getInstance(context).logEvent("updateRemoteValues", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("Completion", "Fetched Successfully")));
                // The callback runs only after all eleven writes are queued and every property is
                // set. Because apply updates the in-memory preferences at once, reads through the
                // same SharedPreferences already see the new values.
                onDone.invoke();
                return;
            default:
                // Any type other than 0 requires an InAppUpdateManager payload and a Function2 callback
                // taking a Boolean and a message.
                InAppUpdateManager checker = (InAppUpdateManager)this.payload;
                Function2 onResult = (Function2)this.callback;
                // A null manager, callback or task throws here, before updateInfo is touched.
                Intrinsics.checkNotNullParameter(checker, "this$0");
                Intrinsics.checkNotNullParameter(onResult, "$callback");
                Intrinsics.checkNotNullParameter(task, "it");
                // code stays null when the task failed or returned no AppUpdateInfo. On a
                // successful task with no info, a null code falls through every check below and
                // onResult is never called.
                Integer code = null;
                if (task.isSuccessful()) {
                    AppUpdateInfo updateInfo = (AppUpdateInfo)task.getResult();
                    // The result is stored even when it is null, replacing any earlier info, and
                    // the code-2 branch reads it back from the manager.
                    checker.updateInfo = updateInfo;
                    if (updateInfo != null) {
                        code = updateInfo.updateAvailability();
                    }
                    // The nested checks map updateAvailability codes to replies: 0 gives "Unknown
                    // Response", 1 gives "No Updates Available", 3 gives the in-progress message,
                    // and 2 gives true or false after the allowed-type check. Any other code calls
                    // nothing.
                    if (code == null || code.intValue() != 0) {
                        if (code == null || code.intValue() != 1) {
                            if (code == null || code.intValue() != 3) {
                                if (code != null && code.intValue() == 2) {
                                    AppUpdateInfo currentInfo = checker.updateInfo;
                                    // Asks isUpdateTypeAllowed with default options for the
                                    // manager's updateType, so code 2 still reports false when
                                    // that update type is not permitted.
                                    if (currentInfo == null || !currentInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(checker.updateType))) {
                                        onResult.invoke(Boolean.FALSE, "This type of update is not available.");
                                    } else {
                                        onResult.invoke(Boolean.TRUE, "Update Available");
                                    }
                                }
                            } else {
                                onResult.invoke(Boolean.FALSE, "Update is in Progress. Please Wait");
                            }
                        } else {
                            onResult.invoke(Boolean.FALSE, "No Updates Available");
                        }
                    } else {
                        onResult.invoke(Boolean.FALSE, "Unknown Response");
                    }
                } else {
                    // A failed task always reports false, with the exception's message as the
                    // text.
                    Boolean failed = Boolean.FALSE;
                    Throwable exception = task.getException();
                    // code is always null on this path, so a failure without an exception
                    // yields the message "null".
                    onResult.invoke(failed, String.valueOf(exception != null ? exception.getMessage() : code));
                }
                return;
        }
    }
}
