/*
 * Base for the collage screen binding, holding sixteen view references as public final fields so
 * screen code can reach the views without lookups. The constructor stores each argument in the
 * field of the same name. It passes no data-binding component and zero observed fields to
 * ViewDataBinding, so no property change triggers rebinding. Subclasses supply the dirty-flag
 * handling.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import dev.pegasus.stickers.StickerView;

public abstract class CollageLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final FrameLayout flAdContainerCollage;

  public final FrameLayout flContainerCollage;

  public final FrameLayout flInnerContainerCollage;

  public final FrameLayout flToolsCollage;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references.
   */
  public final Group groupFooterCollage;

  public final MaterialTextView mtvAddPhotosCollage;

  public final MaterialTextView mtvBackgroundCollage;

  public final MaterialTextView mtvFiltersCollage;

  public final MaterialTextView mtvLayoutsCollage;

  public final MaterialTextView mtvLoadingCollage;

  public final MaterialTextView mtvTextCollage;

  public final LinearProgressIndicator progressBarCollage;

  public final StickerView svContainerCollage;

  public final MaterialToolbar toolbarCollage;

  public final View viewFooterCollage;

  /**
   * Argument order must match the subclass's super call: several parameters share a type, so
   * swapping two FrameLayouts or two MaterialTextViews compiles but wires the wrong views.
   */
  public CollageLayoutBinding(View _root,
      ConstraintLayout root, FrameLayout flAdContainerCollage, FrameLayout flContainerCollage,
      FrameLayout flInnerContainerCollage, FrameLayout flToolsCollage, Group groupFooterCollage,
      MaterialTextView mtvAddPhotosCollage, MaterialTextView mtvBackgroundCollage,
      MaterialTextView mtvFiltersCollage, MaterialTextView mtvLayoutsCollage, MaterialTextView mtvLoadingCollage,
      MaterialTextView mtvTextCollage, LinearProgressIndicator progressBarCollage, StickerView svContainerCollage,
      MaterialToolbar toolbarCollage, View viewFooterCollage) {
    // A null component and a local field count of 0 mean no observable fields are registered, so
    // the views change only through direct access.
    super(null, _root, 0);
    this.root = root;
    this.flAdContainerCollage = flAdContainerCollage;
    this.flContainerCollage = flContainerCollage;
    this.flInnerContainerCollage = flInnerContainerCollage;
    this.flToolsCollage = flToolsCollage;
    this.groupFooterCollage = groupFooterCollage;
    this.mtvAddPhotosCollage = mtvAddPhotosCollage;
    this.mtvBackgroundCollage = mtvBackgroundCollage;
    this.mtvFiltersCollage = mtvFiltersCollage;
    this.mtvLayoutsCollage = mtvLayoutsCollage;
    this.mtvLoadingCollage = mtvLoadingCollage;
    this.mtvTextCollage = mtvTextCollage;
    this.progressBarCollage = progressBarCollage;
    this.svContainerCollage = svContainerCollage;
    this.toolbarCollage = toolbarCollage;
    this.viewFooterCollage = viewFooterCollage;
  }
}
