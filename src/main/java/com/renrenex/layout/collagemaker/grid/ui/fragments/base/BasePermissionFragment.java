package com.renrenex.layout.collagemaker.grid.ui.fragments.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.state.TaskDispatcher;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogPermission;

import kotlin.jvm.functions.Function1;

/**
 * Asks for the permission to read the device's images (READ_MEDIA_IMAGES from API 33,
 * READ_EXTERNAL_STORAGE below) and hands the answer to a callback as a Boolean.
 */
public abstract class BasePermissionFragment extends BaseGeneralFragment {
    public final String[] permissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private Function1 permissionCallback;
    /**
     * An empty result (the request was cancelled) counts as refused.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> permissionCallback.invoke(!result.isEmpty() && !result.containsValue(false)));

    /**
     * Calls back with true at once when every permission is already granted; otherwise shows the
     * permission card, whose Allow asks the user and calls back with the answer.
     */
    public final void registerCallback(Function1 callback) {
        permissionCallback = callback;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                DialogPermission dialog = new DialogPermission();
                dialog.listener = new TaskDispatcher(19, this);
                dialog.show(getChildFragmentManager(), null);
                return;
            }
        }
        callback.invoke(true);
    }
}
