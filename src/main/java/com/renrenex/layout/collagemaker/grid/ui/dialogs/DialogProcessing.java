package com.renrenex.layout.collagemaker.grid.ui.dialogs;

import kotlin.LazyKt;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import alert.AlertBuilder;

import app.databinding2.CardButtonHolder;

import app.state.TaskDispatcher;


import util.DialogClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

/**
 * Non-cancelable processing card whose single button is either a cancel action or hidden.
 */
public final class DialogProcessing extends DialogFragment {
    public static final int defaultValue = 0;

    public Function0 listener;

    public final boolean showCancelButton;
    public final Lazy binding;


    /**
     * Fixed at construction; a0 reads it to decide whether the button is wired or hidden.
     */
    public DialogProcessing(boolean showCancelButton) {
        this.showCancelButton = showCancelButton;
        binding = LazyKt.lazy(new TaskDispatcher(14, this));
    }

    @Override
    public final Dialog a0() {
        z0 = false;
        Dialog dialog = E0;
        if (dialog != null) {
            // E0 may be null, so cancelability is set only when it exists.
            dialog.setCancelable(false);
        }
        ViewParent parent = getBinding().cardView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // The card is detached from any earlier parent, since a view can have only one parent.
        if (viewGroup != null) {
            viewGroup.removeView(getBinding().cardView);
        }
        // When false, the button is GONE and takes no layout space, and it gets no listener.
        if (this.showCancelButton) {
            getBinding().button.setOnClickListener(new DialogClickListener(7, this));
        }
        else {
            getBinding().button.setVisibility(View.GONE);
        }
        Dialog dialog2 = E0;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Transparent background, so only the card is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        c0();
        AlertBuilder builder = new AlertBuilder(getBinding().cardView.getContext());
        builder.setView(getBinding().cardView);
        return builder.create();
    }

    public final CardButtonHolder getBinding() {
        return (CardButtonHolder) binding.getValue();
    }
}
