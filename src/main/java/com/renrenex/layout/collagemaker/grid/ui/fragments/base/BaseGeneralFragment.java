package com.renrenex.layout.collagemaker.grid.ui.fragments.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;

import ads.AdLoadState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Helpers every screen shares: the app's DI component, toasts, the file check and running work on
 * the main thread.
 */
public abstract class BaseGeneralFragment extends Fragment {
    /**
     * Created on first use, one per fragment.
     */
    private final Lazy adLoadState = LazyKt.lazy(() -> new AdLoadState());

    /**
     * Posts the action to the main thread, to run after the delay.
     */
    public static void runDelayed(long delayMillis, Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }

    public final AdLoadState getAdLoadState() {
        return (AdLoadState) adLoadState.getValue();
    }

    /**
     * Runs the action on the main thread, and only while the fragment is added to its activity.
     */
    public final void runSafely(Function0 action) {
        if (isAdded()) {
            requireActivity().runOnUiThread(action::invoke);
        }
    }

    /**
     * The application's context, which outlives this screen.
     */
    public final Context globalContext() {
        return requireContext().getApplicationContext();
    }

    public final void showToast(int messageId) {
        Toast.makeText(requireContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    public final boolean fileExists(String path) {
        return new File(path).exists();
    }
}
