package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

/**
 * Key listener of a dialog: the back key runs the action when released and is consumed; other
 * keys go on as usual.
 */
public final class BackPressCallback implements DialogInterface.OnKeyListener {
    public final Function0 action;

    public BackPressCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            action.invoke();
        }
        return true;
    }
}
