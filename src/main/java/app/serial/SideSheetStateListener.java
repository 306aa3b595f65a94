/*
 * Applies a requested sheet state to a SideSheetBehavior when the view action runs, either
 * directly or through a StateSettleRunnable, deferring the settle while an attached sheet has a
 * layout pending.
 */
package app.serial;

import android.view.View;
import android.view.ViewParent;

import app.action.ViewAction;
import app.sheet.StateSettleRunnable;
import app.util.StringBuilderUtil;
import app.view.ViewCompat;
import app.view.ViewUtils;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateListener implements ViewAction {
    public final SideSheetBehavior behavior;
    public final int priority;

    public SideSheetStateListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.priority = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior behavior = this.behavior;
        behavior.getClass();
        int state = this.priority;
        // States 1 and 2, named DRAGGING and SETTLING in the message, are refused with an
        // IllegalArgumentException.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(StringBuilderUtil.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = behavior.o;
        // With no sheet view, or one whose weak reference has been cleared, the state goes
        // straight to r without a settle runnable.
        if (reference == null || reference.get() == null) {
            behavior.r(state);
        } else {
            View sheetView = (View) behavior.o.get();
            StateSettleRunnable stateSettleRunnable = new StateSettleRunnable(behavior, state, 1);
            ViewParent parent = sheetView.getParent();
            boolean z = false;
            // Posting is chosen only when the parent has a layout request pending and the view is
            // attached; otherwise the runnable runs at once within this call.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap weakHashMap = ViewCompat.viewMap;
                if (ViewUtils.isAttached(sheetView)) {
                    z = true;
                }
            }
            // wait for the pending layout before settling
            if (z) {
                sheetView.post(stateSettleRunnable);
            } else {
                stateSettleRunnable.run();
            }
        }
        // Reports the action as handled on every path that does not throw.
        return true;
    }
}
