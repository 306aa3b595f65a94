/*
 * Groups a card, its button and a container view into one immutable holder so callers can pass
 * them together; it does no work beyond storing the three references.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonHolder {
    public final MaterialCardView cardView;
    public final MaterialButton button;
    public final View container;

    public CardButtonHolder(MaterialCardView cardView, MaterialButton button,
        View container) {
        this.cardView = cardView;
        this.button = button;
        this.container = container;
    }
}
