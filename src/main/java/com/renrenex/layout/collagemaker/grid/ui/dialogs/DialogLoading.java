/*
 * Loading dialog built from a lazily bound card. onCreateDialog detaches the card from its parent
 * and schedules a delayed action. It wires the primary button only while the fragment is added,
 * then returns a Material alert dialog wrapped around the card. It does not call setCancelable, so
 * default cancel behavior applies.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs;

import kotlin.LazyKt;
import android.app.Dialog;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.DialogFragment;


import tasks.FunctionRunnable;

import util.DialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.CardHolder;

import app.dialogs.actions.LoadingBindingFactory;

import kotlin.Lazy;

public final class DialogLoading extends DialogFragment {
    /**
     * LoadingBindingFactory code 0 builds the binding; code 1 is the delayed action posted in
     * onCreateDialog.
     */
    public final Lazy binding = LazyKt.lazy( new LoadingBindingFactory(this, 0));

    @Override 
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewParent parent = getBinding().cardView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(getBinding().cardView);
        }
        LoadingBindingFactory action = new LoadingBindingFactory(this,1);
        // Runs on the main thread 5000 ms after the dialog is created, whether or not the primary
        // button is tapped first.
        new Handler(Looper.getMainLooper()).postDelayed(new FunctionRunnable(action, 0), 5000L);
        // The primary button gets a listener only when isAdded() is true; otherwise tapping it does
        // nothing here.
        if (isAdded()) {
            // A tap runs DialogClickListener code 6 with this dialog.
            getBinding().primaryButton.setOnClickListener(new DialogClickListener(6, this));
        }
        // The transparent background is set only when a dialog object already exists at this
        // point.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getBinding().cardView.getContext());
        builder.setView(getBinding().cardView);
        return builder.create();
    }

    /**
     * Evaluates the lazy binding once, so later calls and the builder all use the same card
     * instance.
     */
    public final CardHolder getBinding() {
        return (CardHolder) binding.getValue();
    }
}
