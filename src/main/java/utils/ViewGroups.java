package utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Puts a view into a container as its only child, taking it out of any earlier parent first
 * (a view has one parent at a time).
 */
public final class ViewGroups {

    private ViewGroups() {
    }

    public static void setChild(ViewGroup container, View child) {
        ViewParent parent = child.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(child);
        }
        container.removeAllViews();
        container.addView(child);
    }
}
