/*
 * Base for the language row binding: holds the card, label and flag image views plus the item and
 * listener fields that the subclass reads when rebinding and on taps. setListener is left to the
 * subclass, which also marks the binding dirty.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;

import androidx.databinding.ViewDataBinding;

import app.language.LanguageSelectionListener;

public abstract class LanguageItemLayoutBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final MaterialTextView label;

  public final ShapeableImageView flagImage;

  public LanguageItem item;

  public LanguageSelectionListener mListener;

  public LanguageItemLayoutBinding(View _root,
      MaterialCardView card, MaterialTextView label, ShapeableImageView flagImage) {
    super(null, _root, 0);
    this.card = card;
    this.label = label;
    this.flagImage = flagImage;
  }

  public abstract void setListener(LanguageSelectionListener listener);
}
