/*
 * Runs a three-second countdown on an exit dialog: each one-second tick writes the shared counter
 * in parentheses to the timer text and then lowers it, and at the end the timer text is hidden
 * while the exit button and close image are shown. Both callbacks skip all view work when the
 * dialog is not added.
 */
package app.dialogs.actions;

import android.os.CountDownTimer;
import android.view.View;

import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogExit;

import kotlin.jvm.internal.Ref.IntRef;

public final class ExitCountDownTimer extends CountDownTimer {
    public final DialogExit dialog;
    public final IntRef counter;

    public ExitCountDownTimer(DialogExit dialog, IntRef counter) {
        // 3000 ms in total, with a tick every 1000 ms.
        super(3000L, 1000L);
        this.dialog = dialog;
        this.counter = counter;
    }

    @Override
    public final void onFinish() {
        DialogExit dialog = this.dialog;
        // Views are touched only while the dialog is added.
        if (dialog.isAdded()) {
            dialog.getBinding().exitButton.setVisibility(View.VISIBLE);
            dialog.getBinding().timerText.setVisibility(View.GONE);
            dialog.getBinding().closeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DialogExit dialog = this.dialog;
        if (dialog.isAdded()) {
            IntRef counter = this.counter;
            // The counter is shown before it is lowered, so a counter holding 3 shows "(3)" and
            // then holds 2 for the next tick; it does not drop while the dialog is not added.
            String text = "(" + counter.element + ")";
            dialog.getBinding().timerText.setText(text);
            counter.element--;
        }
    }
}
