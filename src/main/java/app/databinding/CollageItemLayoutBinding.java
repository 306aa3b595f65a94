/*
 * Base for the collage thumbnail binding: holds the card view plus the item and listener that the
 * concrete binding reads when it rebinds, and leaves setListener to the subclass.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;

import androidx.databinding.ViewDataBinding;

import app.gallery.GalleryHolder;

public abstract class CollageItemLayoutBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public CollageItem item;

  public GalleryHolder listener;

  public CollageItemLayoutBinding(View _root, MaterialCardView card) {
    super(null, _root, 0);
    this.card = card;
  }

  public abstract void setListener(GalleryHolder listener);
}
