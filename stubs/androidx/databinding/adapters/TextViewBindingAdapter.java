package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Stands in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters (not
 * served here). Only setText: the text is set only when it differs from what the view shows, so a
 * rebind does not reset the cursor or fire text watchers; null counts as empty.
 */
public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
