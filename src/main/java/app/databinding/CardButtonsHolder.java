package app.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A plain holder for a card and its two buttons. References are fixed at construction, and none is
 * checked for null.
 */
public final class CardButtonsHolder {
    public final MaterialCardView cardView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public CardButtonsHolder(MaterialCardView materialCardView, MaterialButton materialButton, MaterialButton materialButton2) {
        this.cardView = materialCardView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }
}
