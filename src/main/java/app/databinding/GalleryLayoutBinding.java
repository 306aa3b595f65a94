/*
 * Base for the gallery screen binding, holding the ad container, a guide Group, delete button,
 * toolbar, hint label, two RecyclerViews and a TabLayout as public final fields. The constructor
 * stores each argument and registers no observable data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class GalleryLayoutBinding extends ViewDataBinding {
  public final FrameLayout flAdContainerGallery;

  public final Group guideGroup;

  public final ImageFilterView deleteButton;

  public final MaterialToolbar toolbar;

  public final MaterialTextView hintLabel;

  public final RecyclerView layoutsList;

  public final RecyclerView picturesList;

  public final TabLayout tabs;

  /**
   * Both RecyclerView parameters share a type, so layoutsList must come before picturesList or the
   * two lists swap without any error.
   */
  public GalleryLayoutBinding(View _root, FrameLayout flAdContainerGallery,
      Group guideGroup, ImageFilterView deleteButton, MaterialToolbar toolbar,
      MaterialTextView hintLabel, RecyclerView layoutsList, RecyclerView picturesList,
      TabLayout tabs) {
    super(null, _root, 0);
    this.flAdContainerGallery = flAdContainerGallery;
    this.guideGroup = guideGroup;
    this.deleteButton = deleteButton;
    this.toolbar = toolbar;
    this.hintLabel = hintLabel;
    this.layoutsList = layoutsList;
    this.picturesList = picturesList;
    this.tabs = tabs;
  }
}
