package updates;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function2;

/**
 * The splash screen's in-app update check on Play's update service: the update type to ask for,
 * the last update info, and the callback that gets the flow's result (success, message).
 */
public final class InAppUpdateManager {
    public final Activity activity;
    /** 1 asks for an immediate update (AppUpdateType.IMMEDIATE). */
    public int updateType;
    public AppUpdateInfo updateInfo;
    public Function2 resultCallback;

    private AppUpdateManager appUpdateManager;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public AppUpdateManager getAppUpdateManager() {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(activity);
        }
        return appUpdateManager;
    }
}
