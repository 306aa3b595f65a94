package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import common.Callback;

import config.RemoteConfig;

import kotlin.jvm.functions.Function0;
import functions.BiAction;

import checks.ParamChecks;

import kotlin.jvm.internal.Lambda;

import prefs.PrefsHolder;

import remote.RemoteConfigs;

import tasks.BaseTask;
import tasks.TaskListener;

import update.UpdateChecker;

/**
 * Completion listener whose behaviour depends on type. Type 0 copies remote config values into
 * preferences, and every other value reports app update availability. The payload and callback
 * must match the chosen type, or the casts below throw ClassCastException.
 */
public final class ConfigCallback implements TaskListener {
    public final int type;
    public final Callback callback;
    public final Object payload;

    public ConfigCallback(Object payload, Lambda callback, int type) {
        this.type = type;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void onComplete(BaseTask task) {
        switch (this.type) {
            case 0:
                // Type 0 requires an AppComponents payload and an Function0 callback.
                AppComponents owner = (AppComponents)this.payload;
                Function0 onDone = (Function0)this.callback;
                ParamChecks.checkParameter("this$0", owner);
                ParamChecks.checkParameter("$callback", onDone);
                ParamChecks.checkParameter("it", task);
                RemoteConfig remoteConfig = RemoteConfigs.instance();
                PrefsHolder holder = owner.components.prefs();
                // The long is narrowed to int by keeping its low 32 bits, so 4294967297 is stored
                // as 1.
                int bannerCollage = (int)RemoteConfigs.value(remoteConfig, holder.bannerCollageKey).asLong();
                // Each key gets its own editor and apply(). apply() updates the in-memory map at
                // once and writes to disk in the background, so later reads in this process see
                // the new value before the write finishes.
                SharedPreferences.Editor bannerCollageEditor = holder.preferences.edit();
                bannerCollageEditor.putInt(holder.bannerCollageKey, bannerCollage);
                bannerCollageEditor.apply();
                int bannerGallery = (int)RemoteConfigs.value(remoteConfig, holder.bannerGalleryKey).asLong();
                SharedPreferences.Editor bannerGalleryEditor = holder.preferences.edit();
                bannerGalleryEditor.putInt(holder.bannerGalleryKey, bannerGallery);
                bannerGalleryEditor.apply();
                int bannerMyProjects = (int)RemoteConfigs.value(remoteConfig, holder.bannerMyProjectsKey).asLong();
                SharedPreferences.Editor bannerMyProjectsEditor = holder.preferences.edit();
                bannerMyProjectsEditor.putInt(holder.bannerMyProjectsKey, bannerMyProjects);
                bannerMyProjectsEditor.apply();
                int interSplash = (int)RemoteConfigs.value(remoteConfig, holder.interSplashKey).asLong();
                SharedPreferences.Editor interSplashEditor = holder.preferences.edit();
                interSplashEditor.putInt(holder.interSplashKey, interSplash);
                interSplashEditor.apply();
                int interTutorial = (int)RemoteConfigs.value(remoteConfig, holder.interTutorialKey).asLong();
                SharedPreferences.Editor interTutorialEditor = holder.preferences.edit();
                interTutorialEditor.putInt(holder.interTutorialKey, interTutorial);
                interTutorialEditor.apply();
                int interSave = (int)RemoteConfigs.value(remoteConfig, holder.interSaveKey).asLong();
                SharedPreferences.Editor interSaveEditor = holder.preferences.edit();
                interSaveEditor.putInt(holder.interSaveKey, interSave);
                interSaveEditor.apply();
                int nativeLanguage = (int)RemoteConfigs.value(remoteConfig, holder.nativeLanguageKey).asLong();
                SharedPreferences.Editor nativeLanguageEditor = holder.preferences.edit();
                nativeLanguageEditor.putInt(holder.nativeLanguageKey, nativeLanguage);
                nativeLanguageEditor.apply();
                int nativeHome = (int)RemoteConfigs.value(remoteConfig, holder.nativeHomeKey).asLong();
                SharedPreferences.Editor nativeHomeEditor = holder.preferences.edit();
                nativeHomeEditor.putInt(holder.nativeHomeKey, nativeHome);
                nativeHomeEditor.apply();
                int nativeGallery = (int)RemoteConfigs.value(remoteConfig, holder.nativeGalleryKey).asLong();
                SharedPreferences.Editor nativeGalleryEditor = holder.preferences.edit();
                nativeGalleryEditor.putInt(holder.nativeGalleryKey, nativeGallery);
                nativeGalleryEditor.apply();
                int nativeShare = (int)RemoteConfigs.value(remoteConfig, holder.nativeShareKey).asLong();
                SharedPreferences.Editor nativeShareEditor = holder.preferences.edit();
                nativeShareEditor.putInt(holder.nativeShareKey, nativeShare);
                nativeShareEditor.apply();
                int nativeExit = (int)RemoteConfigs.value(remoteConfig, holder.nativeExitKey).asLong();
                SharedPreferences.Editor nativeExitEditor = holder.preferences.edit();
                nativeExitEditor.putInt(holder.nativeExitKey, nativeExit);
                nativeExitEditor.apply();
                // These pass the same eleven values again, each as a decimal string under a fixed
                // rc-prefixed name. The values are read a second time from remoteConfig, not from
                // preferences.
                Context context = owner.context;
                com.bumptech.glide.c_2.F(context, "rcBannerCollage", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.bannerCollageKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcBannerGallery", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.bannerGalleryKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcBannerMyProjects", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.bannerMyProjectsKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcInterSplash", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.interSplashKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcInterTutorial", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.interTutorialKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcInterSave", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.interSaveKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcNativeLanguage", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.nativeLanguageKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcNativeHome", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.nativeHomeKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcNativeGallery", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.nativeGalleryKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcNativeShare", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.nativeShareKey).asLong()));
                com.bumptech.glide.c_2.F(context, "rcNativeExit", String.valueOf((int)RemoteConfigs.value(remoteConfig, holder.nativeExitKey).asLong()));
                com.bumptech.glide.c_2.E(context, "updateRemoteValues", "Completion", "Fetched Successfully");
                // Invoked only after all eleven keys are stored, so the callback can read them
                // from preferences.
                onDone.invoke();
                return;
            default:
                // Any type other than 0 requires an UpdateChecker payload and a BiAction callback
                // taking a Boolean and a message.
                UpdateChecker checker = (UpdateChecker)this.payload;
                BiAction onResult = (BiAction)this.callback;
                ParamChecks.checkParameter("this$0", checker);
                ParamChecks.checkParameter("$callback", onResult);
                ParamChecks.checkParameter("it", task);
                Integer code = null;
                Object boxedCode = null;
                if (task.isSuccessful()) {
                    UpdateInfo updateInfo = (UpdateInfo)task.getResult();
                    // Stored even when null, replacing any earlier result.
                    checker.updateInfo = updateInfo;
                    if (updateInfo != null) {
                        code = updateInfo.availability;
                        boxedCode = code;
                    }
                    // Availability 0 gives "Unknown Response", 1 gives "No Updates Available", 3
                    // gives "Update is in Progress", and 2 checks the requested update type. A
                    // null result or any other code invokes no callback at all.
                    if (boxedCode == null || code.intValue() != 0) {
                        if (boxedCode == null || code.intValue() != 1) {
                            if (boxedCode == null || code.intValue() != 3) {
                                if (boxedCode != null && code.intValue() == 2) {
                                    UpdateInfo currentInfo = checker.updateInfo;
                                    // Reports TRUE only when the stored info offers an intent for
                                    // checker.updateType.
                                    if (currentInfo == null || currentInfo.updateIntent(UpdateOptions.of(checker.updateType)) == null) {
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
                    Boolean failed = Boolean.FALSE;
                    Throwable exception = task.getException();
                    // boxedCode is always null on this path, so a failure without an exception
                    // yields the message "null".
                    onResult.invoke(failed, String.valueOf(exception != null ? exception.getMessage() : boxedCode));
                }
                return;
        }
    }
}
