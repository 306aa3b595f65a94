/*
 * Groups one MaterialCardView with a primary and a secondary MaterialButton in public final
 * fields, which the constructor sets once so callers read the three views directly.
 */
package app.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonsHolder {
    public final MaterialCardView cardView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public CardButtonsHolder(MaterialCardView cardView, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
