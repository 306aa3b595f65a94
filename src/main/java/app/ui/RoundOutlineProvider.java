/*
 * Supplies a view outline in one of three ways, chosen by type: types 0 and 1 give a rounded
 * rectangle covering the ImageFilterView target, and any other type lets the Chip target's
 * ShapeBackground fill the outline. The view passed to getOutline is ignored, and all sizes come
 * from target.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.chip.Chip;

import app.shape.ShapeBackground;

public final class RoundOutlineProvider extends ViewOutlineProvider {
  public final int type;

  public final View target;

  public RoundOutlineProvider(View container, int kind) {
    type = kind;
    target = container;
    super();
  }

  @Override // android.view.ViewOutlineProvider
  public final void getOutline(View view, Outline outline) {
    switch(type) {
      case 0: 
        Object imageView = target;
        int width = ((ImageFilterView)imageView).getWidth();
        int height = ((ImageFilterView)imageView).getHeight();
        float roundPercent = ((ImageFilterView)imageView).D;
        // The radius is half the shorter side times D: for 200 by 100 with D at 1.0 it is 50,
        // giving fully round ends, and D at 0 gives square corners.
        outline.setRoundRect(0, 0, width, height, ((float)Math.min(width, height)) * roundPercent / 2.0f);
        return;
      case 1: 
        Object roundedView = target;
        // The radius is taken from E as it stands, with no scaling by size.
        outline.setRoundRect(0, 0, ((ImageFilterView)roundedView).getWidth(), ((ImageFilterView)roundedView).getHeight(), ((ImageFilterView)roundedView).E);
        return;
      default: 
        Object chipView = target;
        ShapeBackground background = ((Chip)chipView).z;
        // With no background, the outline is made fully transparent and otherwise left as it was.
        if(background == null) {
          outline.setAlpha(0.0f);
          return;
        }
        background.getOutline(outline);
    }
  }
}
