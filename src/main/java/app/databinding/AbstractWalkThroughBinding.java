/*
 * Base binding for one walkthrough page, holding a final image view and title view set once here,
 * plus the walkThroughItem that a subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.helpers.models.WalkThroughItem;

public abstract class AbstractWalkThroughBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public final TextView title;

  /**
   * A null item binds a null title and image id 0 in WalkThroughItemBinding.
   */
  public WalkThroughItem walkThroughItem;

  public AbstractWalkThroughBinding(View _root,
      ShapeableImageView image, TextView title) {
    // Zero local fields means no observable object is watched, so rebinds come only from the
    // subclass's dirty flags.
    super(null, _root, 0);
    this.image = image;
    this.title = title;
  }
}
