/*
 * Delete confirmation dialog that cannot be cancelled, built from a lazily bound card with two
 * buttons. onCreateDialog detaches the card from any parent it has, wires the primary and
 * secondary buttons to DeleteDialogClickListener codes 0 and 1, and wraps the card in a Material
 * alert dialog. The owner sets deleteListener as the callback.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs;

import kotlin.LazyKt;
import android.app.Dialog;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.dialogs.actions.DeleteDialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.CardButtonsHolder;

import app.state.TaskDispatcher;


import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class DialogDelete extends DialogFragment {
    public Function0 deleteListener;
    public final Lazy binding = LazyKt.lazy(new TaskDispatcher(12, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Setting this on the fragment makes the dialog ignore back presses and outside taps once
        // it is shown.
        setCancelable(false);
        Dialog dialog = getDialog();
        // getDialog() may be null at this point, so cancelability is set only when it exists.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // A view can have only one parent, so the card is taken out of its inflated parent first;
        // otherwise setView would throw when the dialog adds it.
        ViewParent parent = getBinding().cardView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(getBinding().cardView);
        }
        getBinding().primaryButton.setOnClickListener(new DeleteDialogClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new DeleteDialogClickListener(this, 1));
        // The transparent background is applied only if a dialog object already exists at this
        // point.
        dialog = getDialog();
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
     * The first call inflates the card through TaskDispatcher code 12, and later calls return the
     * same binding, so every view reference here points at one card.
     */
    public final CardButtonsHolder getBinding() {
        return (CardButtonsHolder) binding.getValue();
    }
}
