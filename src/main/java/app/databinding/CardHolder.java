/*
 * Pairs one MaterialCardView and its primary MaterialButton with a plain View separator; the
 * constructor sets all three public final fields once and nothing reassigns them.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardHolder {
    public final MaterialCardView cardView;
    public final MaterialButton primaryButton;
    public final View separatorView;

    public CardHolder(MaterialCardView cardView, MaterialButton primaryButton, View separatorView) {
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.separatorView = separatorView;
    }
}
