/*
 * Routes ad and connection events back to the home fragment for one request code. A retry or a
 * finished interstitial opens the gallery with that code, while a connection error hands a
 * FragmentTask to the fragment instead.
 */
package app.home;

import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import collage.editor.FragmentTask;

import app.listeners.ConnectionCallbacks;

import callbacks.SectionClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActionCallback implements SectionClickHandler, ConnectionCallbacks, Function0<Object> {
    public final FragmentHome fragment;
    public final int requestCode;
    public HomeActionCallback(FragmentHome fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    /**
     * Connect and disconnect are ignored; only onConnectionError, onRetry and invoke act.
     */
    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onConnectionError() {
        FragmentHome fragment = this.fragment;
        // The task is given the same request code that onRetry uses.
        fragment.runSafely(new FragmentTask(fragment, this.requestCode, 3));
    }

    @Override
    public final void onRetry() {
        FragmentHome.navigateToGallery(this.fragment, this.requestCode);
    }

    /**
     * The interstitial ad is done (dismissed or not shown): the gallery opens as on a retry.
     */
    @Override
    public final Object invoke() {
        onRetry();
        return Unit.INSTANCE;
    }
}
