package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import dev.pegasus.stickers.StickerView;

/**
 * Base binding for the collage screen. Each view is a final reference assigned once in the
 * constructor, and there are no bound variables.
 */
public abstract class CollageLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout containerFrame;

  public final FrameLayout innerContainerFrame;

  public final FrameLayout toolsFrame;

  public final FrameLayout footerFrame;

  public final Group footerGroup;

  public final MaterialTextView layoutsLabel;

  public final MaterialTextView backgroundLabel;

  public final MaterialTextView textLabel;

  public final MaterialTextView filtersLabel;

  public final MaterialTextView addPhotosLabel;

  public final MaterialTextView titleLabel;

  public final LinearProgressIndicator progressBar;

  public final StickerView stickerView;

  public final MaterialToolbar toolbar;

  public final View footerView;

  /**
   * Many parameters share a type (four FrameLayout, six MaterialTextView), so a swapped argument
   * still compiles. Callers must keep this exact order.
   */
  public CollageLayoutBinding(View _root,
      ConstraintLayout rootLayout, FrameLayout containerFrame, FrameLayout innerContainerFrame,
      FrameLayout toolsFrame, FrameLayout footerFrame, Group footerGroup,
      MaterialTextView layoutsLabel, MaterialTextView backgroundLabel,
      MaterialTextView textLabel, MaterialTextView filtersLabel, MaterialTextView addPhotosLabel,
      MaterialTextView titleLabel, LinearProgressIndicator progressBar, StickerView stickerView,
      MaterialToolbar toolbar, View footerView) {
    // Passes no binding component and zero local fields, so this base tracks no observable
    // objects.
    super(null, _root, 0);
    this.rootLayout = rootLayout;
    this.containerFrame = containerFrame;
    this.innerContainerFrame = innerContainerFrame;
    this.toolsFrame = toolsFrame;
    this.footerFrame = footerFrame;
    this.footerGroup = footerGroup;
    this.layoutsLabel = layoutsLabel;
    this.backgroundLabel = backgroundLabel;
    this.textLabel = textLabel;
    this.filtersLabel = filtersLabel;
    this.addPhotosLabel = addPhotosLabel;
    this.titleLabel = titleLabel;
    this.progressBar = progressBar;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.footerView = footerView;
  }
}
