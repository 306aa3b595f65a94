/*
 * Binds one row of a language list: a card showing the language name and its flag image, which
 * reports taps to a LanguageSelectionListener. A tap on the card goes through an
 * ItemIndexClickListener back into onItemSelected, which hands the current item to the listener.
 * executeBindings snapshots and clears the dirty bits. It attaches the click listener when bit 0x4
 * is set and refreshes the text and flag when bit 0x1 or 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;

import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;
import adapters.BindingAdapters;
import app.language.LanguageSelectionListener;

public final class LanguageItemBinding extends LanguageItemLayoutBinding implements ItemIndexCallback {
  public long dirtyFlags = -1L;

  public final ItemIndexClickListener clickListener;

  public LanguageItemBinding(View root) {
    // Three slots, none keyed by ID: 0 is the card, 1 the flag image and 2 the label.
    this(root, ViewDataBinding.mapBindings(root, 3, null));
  }

  // Receives the views collected by index from the layout.
  private LanguageItemBinding(View root, Object[] bindings) {
    super(root, (MaterialCardView) bindings[0], (MaterialTextView) bindings[2],
        (ShapeableImageView) bindings[1]);
    card.setTag(null);
    label.setTag(null);
    flagImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // onItemSelected does not use the index this listener reports; it uses only the bound item.
    clickListener = new ItemIndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized(this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    LanguageItem item = this.item;
    String itemLanguageName = null;
    int itemCountryFlag = 0;
    // A null item leaves the label text null and the flag id 0, and these are still passed to the
    // views below.
    if (((dirty & 0x5L) != 0L) && (item != null)) {
      itemLanguageName = item.languageName;
      itemCountryFlag = item.countryFlag;
    }
    if ((dirty & 0x4L) != 0L) {
      card.setOnClickListener(clickListener);
    }
    if ((dirty & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(label, itemLanguageName);
      BindingAdapters.loadImageResource(flagImage, itemCountryFlag);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setListener(LanguageSelectionListener listener) {
    this.mListener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void onItemSelected(int index) {
    LanguageItem item = this.item;
    // Reads the item at tap time, so a row rebound to another language reports the new one; with
    // no listener the tap is ignored.
    LanguageSelectionListener listener = mListener;
    if (listener != null) {
      listener.onLanguageSelected(item);
    }
  }
}
