/*
 * Immutable holder for a card and its two buttons that lets callers pass the three as one value;
 * the constructor only stores the references it is given, primary first, then secondary.
 */
package app.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardWithButtons {
    public final MaterialCardView cardView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public CardWithButtons(MaterialCardView cardView, MaterialButton primaryButton,
        MaterialButton secondaryButton) {
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
