/*
 * Permission request dialog that cannot be cancelled, built from a lazily bound card with two
 * buttons. onCreateDialog takes the card out of any parent, attaches PermissionDialogClickListener
 * codes 0 and 1 to the primary and secondary buttons, and hands the card to a Material alert
 * dialog builder. The owner sets the listener as the callback.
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

import app.dialogs.actions.PermissionDialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.CardWithButtons;

import app.state.TaskDispatcher;


import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class DialogPermission extends DialogFragment {
    public Function0 listener;

    /**
     * TaskDispatcher code 13 inflates the card the first time getBinding is called.
     */
    public final Lazy binding = LazyKt.lazy(new TaskDispatcher(13, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Disables back-press and outside-tap dismissal for the dialog this fragment shows.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() can be null here, so it is checked before use.
            dialog.setCancelable(false);
        }
        // The card must have no parent before setView adds it to the dialog, or adding it would
        // throw.
        ViewParent parent = getBinding().cardView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(getBinding().cardView);
        }

        getBinding().primaryButton.setOnClickListener(new PermissionDialogClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new PermissionDialogClickListener(this, 1));


        // Read again because the background can be changed only on an existing dialog's window; if
        // no dialog exists, this step is skipped.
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
     * Returns the one cached binding, so the button listeners and the builder all refer to the
     * same card.
     */
    public final CardWithButtons getBinding() {
        return (CardWithButtons) binding.getValue();
    }
}
