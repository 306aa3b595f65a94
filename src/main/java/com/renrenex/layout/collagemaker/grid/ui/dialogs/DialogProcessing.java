/*
 * Processing dialog that cannot be cancelled, built from a lazily bound card with one button. The
 * constructor fixes whether that button is shown. onCreateDialog detaches the card, then either
 * wires the button to DialogClickListener code 7 or hides it, and returns a Material alert dialog
 * around the card. The owner sets the listener as the callback.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs;

import kotlin.LazyKt;
import android.app.Dialog;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.CardButtonHolder;

import app.state.TaskDispatcher;


import util.DialogClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class DialogProcessing extends DialogFragment {
    public Function0 listener;

    public final boolean showCancelButton;
    /**
     * Lazy, so the card is inflated only when getBinding is first called in onCreateDialog.
     */
    public final Lazy binding;


    /**
     * Fixed at construction; onCreateDialog reads it to decide whether the button is wired or hidden.
     */
    public DialogProcessing(boolean showCancelButton) {
        this.showCancelButton = showCancelButton;
        // TaskDispatcher code 14 builds the binding on first access; the flag is already stored
        // when that happens.
        binding = LazyKt.lazy(new TaskDispatcher(14, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and outside taps cannot dismiss the dialog, so the button is the only
        // control in it.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() may be null, so cancelability is set only when it exists.
            dialog.setCancelable(false);
        }
        // The card is taken out of its inflated parent, since a view added to the dialog must not
        // already have a parent.
        ViewParent parent = getBinding().cardView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(getBinding().cardView);
        }
        if (this.showCancelButton) {
            getBinding().button.setOnClickListener(new DialogClickListener(7, this));
        }
        else {
            // GONE removes the button from the layout entirely, so the card closes up instead of
            // leaving a blank slot.
            getBinding().button.setVisibility(View.GONE);
        }
        // The background is changed only if a dialog already exists at this point; otherwise this
        // step is skipped.
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // The builder takes its context from the card, so the dialog uses the same themed context
        // the card was inflated with.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getBinding().cardView.getContext());
        builder.setView(getBinding().cardView);
        return builder.create();
    }

    /**
     * Returns the single cached binding, so all view lookups here refer to one card.
     */
    public final CardButtonHolder getBinding() {
        return (CardButtonHolder) binding.getValue();
    }
}
