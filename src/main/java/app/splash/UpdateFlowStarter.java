package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.common.IntentSenderForResultStarter;

import kotlin.jvm.functions.Function2;

import updates.InAppUpdateManager;

/**
 * Starts Play's update flow through the activity's result registry and hands its result to the
 * result callback: (true, "Updated Successfully") or (false, "Cancelled by User").
 */
public final class UpdateFlowStarter implements IntentSenderForResultStarter {
    /** The request code passed to Play; the registry delivers the result by key instead. */
    public static final int REQUEST_CODE = 1001;

    public final InAppUpdateManager manager;
    public final Function2 onResult;

    public UpdateFlowStarter(InAppUpdateManager manager, Function2 onResult) {
        this.manager = manager;
        this.onResult = onResult;
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        ComponentActivity activity = (ComponentActivity) manager.activity;
        ActivityResultLauncher<IntentSenderRequest>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("in_app_update", new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            launcher[0].unregister();
            boolean updated = result.getResultCode() == Activity.RESULT_OK;
            onResult.invoke(updated, updated ? "Updated Successfully" : "Cancelled by User");
        });
        launcher[0].launch(new IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build());
    }
}
