package com.google.android.material.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import appearance.ShapeModelBuilder;

import com.google.android.gms.internal.ads.mo0;

import compat.ColorCompat;

import drawable.ShapedDrawable;

import formatter.ValueFormatter;

import java.util.List;

import ui.CornerShape;

public class Slider extends BaseSlider {

  public Slider(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // Only android:value is read, and index 0 refers to that single attribute. When it is absent,
    // setValue is not called.
    int[] attributesToLoad = {android.R.attr.value};
    TypedArray a = context.obtainStyledAttributes(attrs, attributesToLoad);
    if (a.hasValue(0)) {
      setValue((float) a.getFloat(0, 0));
    }
    // The TypedArray is recycled after its only read and must not be used after this.
    a.recycle();
  }

  /**
   * Returns the index of the current active thumb.
   *
   * @see #setFocusedThumbIndex(int)
   */
  public int getActiveThumbIndex() {
    return this.j0;
  }

  /**
   * Returns the {@link Slider}'s focused index.
   *
   * @see #setFocusedThumbIndex(int)
   */
  public int getFocusedThumbIndex() {
    return this.k0_3;
  }

  /**
   * Returns the {@link Slider}'s halo radius, in pixels.
   *
   * @see #setHaloRadius(int)
   */
  public int getHaloRadius() {
    return b0;
  }

  /**
   * Returns the halo's {@code ColorStateList}.
   *
   * @see #setHaloTintList(ColorStateList)
   */
  public ColorStateList getHaloTintList() {
    return t0;
  }

  /**
   * Returns the slider's label behavior.
   *
   * @see #setLabelBehavior(int)
   */
  public int getLabelBehavior() {
    return U;
  }

  /**
   * Returns the {@link Slider}'s step size.
   *
   * @see #setStepSize(float)
   */
  public float getStepSize() {
    return l0;
  }

  /**
   * Returns the {@link Slider}'s thumb elevation, in pixels.
   *
   * @see #setThumbElevation(float)
   */
  public float getThumbElevation() {
    return y0.state.elevation;
  }

  /**
   * Returns the {@link Slider}'s thumb radius, in pixels.
   *
   * @see #setThumbRadius(int)
   */
  public int getThumbRadius() {
    return a0;
  }

  /**
   * Returns the stroke color of the slider thumb's border.
   *
   * @see #setThumbStrokeColor(ColorStateList)
   */
  public ColorStateList getThumbStrokeColor() {
    return y0.state.strokeColor;
  }

  /**
   * Returns the stroke width of the slider thumb's border.
   *
   * @see #setThumbStrokeWidth(float)
   */
  public float getThumbStrokeWidth() {
    return y0.state.strokeWidth;
  }

  /**
   * Returns the slider thumb's {@code ColorStateList}.
   *
   * @see #setThumbTintList(ColorStateList)
   */
  public ColorStateList getThumbTintList() {
    return y0.state.fillColor;
  }

  /**
   * Returns the {@link Slider}'s active tick radius, in pixels.
   *
   * @see #setTickActiveRadius(int)
   */
  public int getTickActiveRadius() {
    return o0_3;
  }

  /**
   * Returns the {@link ColorStateList} associated with the ticks when they represent an active
   * range.
   *
   * @see #setTickActiveTintList(ColorStateList)
   */
  public ColorStateList getTickActiveTintList() {
    return u0;
  }

  /**
   * Returns the {@link Slider}'s inactive tick radius, in pixels.
   *
   * @see #setTickInactiveRadius(int)
   */
  public int getTickInactiveRadius() {
    return p0;
  }

  /**
   * Returns the {@link ColorStateList} associated with the ticks when they represent an inactive
   * range.
   *
   * @see #setTickInactiveTintList(ColorStateList)
   */
  public ColorStateList getTickInactiveTintList() {
    return v0;
  }

  /**
   * Get the color of the ticks
   *
   * @return The ColorStateList for ticks
   * @throws IllegalStateException If the ColorStateList associated with the inactive and active
   *     ticks are different.
   * @see #setTickTintList(ColorStateList)
   * @see Slider#getTickInactiveTintList()
   * @see Slider#getTickActiveTintList()
   */
  public ColorStateList getTickTintList() {
    // A single list is returned only when the inactive and active lists are equal, which holds
    // after setTickTintList.
    if (v0.equals(u0)) {
      return u0;
    } else {
      throw new IllegalStateException(
          "The inactive and active ticks are different colors. Use the"
              + " getTickColorInactive() and getTickColorActive() methods instead.");
    }
  }

  /**
   * Returns the {@link ColorStateList} associated with the part of the track representing an active
   * range.
   *
   * @see #setTrackActiveTintList(ColorStateList)
   */
  public ColorStateList getTrackActiveTintList() {
    return w0;
  }

  /**
   * Returns the {@link Slider}'s track height, in pixels.
   *
   * @see #setTrackHeight(int)
   */
  public int getTrackHeight() {
    return V;
  }

  /**
   * Returns the {@link ColorStateList} associated with the part of the track representing an
   * inactive range.
   *
   * @see #setTrackInactiveTintList(ColorStateList)
   */
  public ColorStateList getTrackInactiveTintList() {
    return x0;
  }

  public int getTrackSidePadding() {
    return W;
  }

  /**
   * Get the color of the track
   *
   * @return The ColorStateList for the track
   * @throws IllegalStateException If the ColorStateList associated with the inactive and active
   *     parts of the track are different.
   * @see #setTrackTintList(ColorStateList)
   * @see Slider#getTrackInactiveTintList()
   * @see Slider#getTrackActiveTintList()
   */
  public ColorStateList getTrackTintList() {
    // A single list is returned only when the inactive and active lists are equal, which holds
    // after setTrackTintList.
    if (x0.equals(w0)) {
      return w0;
    } else {
      throw new IllegalStateException(
          "The inactive and active parts of the track are different colors. Use the"
              + " getInactiveTrackColor() and getActiveTrackColor() methods instead.");
    }
  }

  public int getTrackWidth() {
    return q0;
  }

  /**
   * Gets the {@link Slider}'s first slider value.
   */
  public float getValue() {
    // Only element 0 of getValues() is returned.
    return (Float) getValues().get(0);
  }

  @Override
  public float getValueFrom() {
    return g0_3;
  }

  @Override
  public float getValueTo() {
    return h0_3;
  }

  /**
   * Set a drawable to use in place of the default thumb image for a slider.
   *
   * @param resId thumb image resource ID
   */
  public void setCustomThumbDrawable(int resId) {
    setCustomThumbDrawable(getResources().getDrawable(resId));
  }

  /**
   * Sets the index of the currently focused thumb.
   *
   * @param index The index of the thumb to focus
   * @throws IllegalArgumentException If index is negative or greater than the maximum value index
   */
  public void setFocusedThumbIndex(int index) {
    // Valid indices run from 0 to i0.size() - 1, so with one value only 0 is accepted. k0_3 is
    // stored before B.w(index) is called.
    if (index < 0 || index >= i0.size()) {
      throw new IllegalArgumentException("index out of range");
    }
    k0_3 = index;
    B.w(index);
    postInvalidate();
  }

  /**
   * Sets this {@link Slider}'s halo radius, in pixels. A ripple background takes the new radius
   * directly; otherwise the view is redrawn.
   *
   * @see #getHaloRadius()
   */
  @Override
  public void setHaloRadius(int radius) {
    // The same radius returns early, so no redraw is posted.
    if (radius != b0) {
      b0 = radius;
      Drawable background = getBackground();
      // Only a RippleDrawable background takes the radius. Any other background, or none, gets a
      // redraw instead.
      if (!(getBackground() instanceof RippleDrawable)
          || !(background instanceof RippleDrawable)) {
        postInvalidate();
        return;
      }
      RippleDrawable rippleBackground = (RippleDrawable) background;
      rippleBackground.setRadius(b0);
    }
  }

  /**
   * Sets the {@link Slider}'s halo radius based on the given dimension resource id.
   *
   * @see #setHaloRadius(int)
   */
  public void setHaloRadiusResource(int resId) {
    setHaloRadius(getResources().getDimensionPixelSize(resId));
  }

  @Override
  public void setHaloTintList(ColorStateList tint) {
    // A null tint throws NullPointerException from equals; an equal tint does nothing.
    if (!tint.equals(this.t0)) {
      this.t0 = tint;
      Drawable background = getBackground();
      if (!(getBackground() instanceof RippleDrawable)
          || !(background instanceof RippleDrawable)) {
        // Without a ripple background, the halo color goes to y. Its alpha is set after the color
        // to 63 of 255, about 25% opacity.
        this.y.setColor(f(tint));
        this.y.setAlpha(63);
        invalidate();
        return;
      }
      RippleDrawable rippleBackground = (RippleDrawable) background;
      rippleBackground.setColor(tint);
    }
  }

  @Override
  public void setLabelBehavior(int labelBehavior) {
    // A changed behavior requests a new layout, not only a redraw.
    if (this.U != labelBehavior) {
      this.U = labelBehavior;
      requestLayout();
    }
  }

  /**
   * Label formatters are ignored by this slider.
   *
   * @param formatter a {@link ValueFormatter} to format label values
   */
  public void setLabelFormatter(ValueFormatter formatter) {
  }

  /**
   * Sets the step size of this {@link Slider}, which defines how much the slider moves between each
   * position.
   *
   * @param stepSize The step size for this {@link Slider}.
   * @throws IllegalArgumentException If the step size is negative.
   */
  public void setStepSize(float stepSize) {
    // Zero passes; only a negative step throws. The message lists the current valueFrom and
    // valueTo.
    if (stepSize < 0.0f) {
      throw new IllegalArgumentException(
          String.format(
              "The stepSize(%s) must be 0, or a factor of the valueFrom(%s)-valueTo(%s) range",
              stepSize, g0_3, h0_3));
    }
    // An equal step leaves s0 untouched and posts no redraw, whereas setValueFrom and setValueTo
    // set s0 on every call.
    if (this.l0 != stepSize) {
      this.l0 = stepSize;
      this.s0 = true;
      postInvalidate();
    }
  }

  /**
   * Sets the {@link Slider}'s thumb elevation, in pixels.
   *
   * @see #getThumbElevation()
   */
  @Override
  public void setThumbElevation(float elevation) {
    y0.setElevation(elevation);
  }

  /**
   * Sets the {@link Slider}'s thumb elevation, based on the given resource id.
   *
   * @see #getThumbElevation()
   */
  public void setThumbElevationResource(int resId) {
    setThumbElevation(getResources().getDimension(resId));
  }

  /**
   * Sets this {@link Slider}'s thumb radius, in pixels.
   *
   * @see #getThumbRadius()
   */
  @Override
  public void setThumbRadius(int radius) {
    // An unchanged radius returns without rebuilding the shape or calling u().
    if (radius != this.a0) {
      this.a0 = radius;
      ShapedDrawable thumbDrawable = this.y0;
      // All four corners get the same treatment, each checked right after it is assigned. All four
      // then share one corner size equal to a0.
      ShapeModelBuilder sliderThumbShapeAppearanceModel = new ShapeModelBuilder(1);
      float cornerSize = this.a0;
      CornerShape cornerTreatment = mo0.e(0);
      sliderThumbShapeAppearanceModel.topLeftCorner = cornerTreatment;
      ShapeModelBuilder.checkCorner(cornerTreatment);
      sliderThumbShapeAppearanceModel.topRightCorner = cornerTreatment;
      ShapeModelBuilder.checkCorner(cornerTreatment);
      sliderThumbShapeAppearanceModel.bottomRightCorner = cornerTreatment;
      ShapeModelBuilder.checkCorner(cornerTreatment);
      sliderThumbShapeAppearanceModel.bottomLeftCorner = cornerTreatment;
      ShapeModelBuilder.checkCorner(cornerTreatment);
      sliderThumbShapeAppearanceModel.setCornerSizes(cornerSize);
      thumbDrawable.setShapeAppearanceModel(sliderThumbShapeAppearanceModel.build());
      // Bounds are square with a side of twice the radius. A radius of 12 gives bounds 0,0 to
      // 24,24, with every corner size 12.
      final int size = this.a0 * 2;
      this.y0.setBounds(0, 0, size, size);
      // After a radius change, the custom thumb z0 (when set) and every drawable in A0 are passed
      // to a(...) again.
      Drawable customThumbDrawable = this.z0;
      if (customThumbDrawable != null) {
        a(customThumbDrawable);
      }
      for (Drawable drawable : (List<Drawable>) A0) {
        a(drawable);
      }
      u();
    }
  }

  /**
   * Sets the {@link Slider}'s thumb radius based on the given dimension resource id.
   *
   * @see #getThumbRadius()
   */
  public void setThumbRadiusResource(int resId) {
    setThumbRadius(getResources().getDimensionPixelSize(resId));
  }

  /**
   * Sets the color for the slider thumb's border.
   *
   * @see #getThumbStrokeColor()
   */
  @Override
  public void setThumbStrokeColor(ColorStateList strokeColor) {
    this.y0.setStrokeColor(strokeColor);
    postInvalidate();
  }

  /**
   * Sets the color for the slider thumb's border, based on the given resource id.
   *
   * @see #getThumbStrokeColor()
   */
  public void setThumbStrokeColorResource(int strokeColorResourceId) {
    // Resource id 0 is ignored and keeps the current stroke color.
    if (strokeColorResourceId != 0) {
      ColorStateList strokeColor = ColorCompat.getColorStateList(getContext(), strokeColorResourceId);
      setThumbStrokeColor(strokeColor);
    }
  }

  /**
   * Sets the stroke width of the slider thumb's border.
   *
   * @see #getThumbStrokeWidth()
   */
  @Override
  public void setThumbStrokeWidth(float strokeWidth) {
    // The width is written straight into the drawable's state, so the drawable invalidates itself
    // before the view redraws.
    this.y0.state.strokeWidth = strokeWidth;
    y0.invalidateSelf();
    postInvalidate();
  }

  /**
   * Sets the stroke width of the slider thumb's border, based on the given resource id.
   *
   * @see #getThumbStrokeWidth()
   */
  public void setThumbStrokeWidthResource(int strokeWidthResourceId) {
    // Resource id 0 is ignored and keeps the current width.
    if (strokeWidthResourceId != 0) {
      setThumbStrokeWidth(getResources().getDimension(strokeWidthResourceId));
    }
  }

  /**
   * Sets the slider thumb's {@code ColorStateList}
   *
   * @see #getThumbTintList()
   */
  public void setThumbTintList(ColorStateList thumbTintList) {
    ShapedDrawable thumbDrawable = this.y0;
    // The tint is compared with the drawable's current fill; a null tint throws
    // NullPointerException.
    if (!thumbTintList.equals(thumbDrawable.state.fillColor)) {
      thumbDrawable.setFillColor(thumbTintList);
      invalidate();
    }
  }

  /**
   * Sets the {@link Slider}'s radius of active tick, in pixels.
   *
   * @see #getTickActiveRadius()
   */
  @Override
  public void setTickActiveRadius(int radius) {
    if (this.o0_3 != radius) {
      this.o0_3 = radius;
      // The stroke width is the diameter, so a radius of 3 gives 6. Like the other size setters,
      // this is followed by u() rather than a plain redraw.
      this.A.setStrokeWidth(radius * 2);
      u();
    }
  }

  /**
   * Sets the {@link ColorStateList} associated with the ticks when they represent an active range.
   *
   * @see #getTickActiveTintList()
   */
  @Override
  public void setTickActiveTintList(ColorStateList tickColorActive) {
    if (!tickColorActive.equals(this.u0)) {
      this.u0 = tickColorActive;
      this.A.setColor(f(tickColorActive));
      invalidate();
    }
  }

  /**
   * Sets the {@link Slider}'s radius of inactive tick, in pixels.
   *
   * @see #getTickInactiveRadius()
   */
  @Override
  public void setTickInactiveRadius(int radius) {
    if (this.p0 != radius) {
      this.p0 = radius;
      // The same diameter rule applies as for the active tick: a radius of 3 gives a stroke width
      // of 6.
      this.z.setStrokeWidth(radius * 2);
      u();
    }
  }

  /**
   * Sets the {@link ColorStateList} associated with the ticks when they represent an inactive range.
   *
   * @see #getTickInactiveTintList()
   */
  @Override
  public void setTickInactiveTintList(ColorStateList tickColorInactive) {
    if (!tickColorInactive.equals(this.v0)) {
      this.v0 = tickColorInactive;
      this.z.setColor(f(tickColorInactive));
      invalidate();
    }
  }

  /**
   * Set the color of the ticks that sets the same property for both active and inactive ticks.
   *
   * @see Slider#getTickInactiveTintList()
   * @see Slider#getTickActiveTintList()
   */
  public void setTickTintList(ColorStateList tickColor) {
    // Inactive is set before active. Afterwards the two lists are equal, so getTickTintList
    // returns without throwing.
    setTickInactiveTintList(tickColor);
    setTickActiveTintList(tickColor);
  }

  /**
   * Set whether to draw the tick marks.
   */
  public void setTickVisible(boolean tickVisible) {
    if (this.n0 != tickVisible) {
      this.n0 = tickVisible;
      postInvalidate();
    }
  }

  /**
   * Sets the {@link ColorStateList} associated with the track that represents an active region.
   *
   * @see #getTrackActiveTintList()
   */
  @Override
  public void setTrackActiveTintList(ColorStateList trackColorActive) {
    if (!trackColorActive.equals(this.w0)) {
      this.w0 = trackColorActive;
      this.w.setColor(f(trackColorActive));
      invalidate();
    }
  }

  /**
   * Sets the {@link Slider}'s track height, in pixels. This also sets the height for the active and
   * inactive sections.
   *
   * @see #getTrackHeight()
   * @see #setTrackInactiveTintList(ColorStateList)
   * @see #setTrackActiveTintList(ColorStateList)
   */
  @Override
  public void setTrackHeight(int trackHeight) {
    if (this.V != trackHeight) {
      this.V = trackHeight;
      // The active and inactive parts share one stroke width, V.
      this.v.setStrokeWidth(this.V);
      this.w.setStrokeWidth(this.V);
      u();
    }
  }

  /**
   * Sets the {@link ColorStateList} associated with the track that represents an inactive region.
   *
   * @see #getTrackInactiveTintList()
   */
  @Override
  public void setTrackInactiveTintList(ColorStateList trackColorInactive) {
    if (!trackColorInactive.equals(this.x0)) {
      this.x0 = trackColorInactive;
      this.v.setColor(f(trackColorInactive));
      invalidate();
    }
  }

  /**
   * Sets the {@link ColorStateList} associated with the track, which sets the same property for
   * both active and inactive tracks.
   *
   * @see Slider#getTrackInactiveTintList()
   * @see Slider#getTrackActiveTintList()
   */
  public void setTrackTintList(ColorStateList trackColor) {
    // As with the ticks, getTrackTintList returns without throwing after this.
    setTrackInactiveTintList(trackColor);
    setTrackActiveTintList(trackColor);
  }

  /**
   * Sets the first slider value.
   */
  public void setValue(float value) {
    // setValues receives exactly one value.
    setValues(value);
  }

  /**
   * Sets the {@link Slider}'s {@code valueFrom} which defines the smallest value to use in the
   * range.
   */
  public void setValueFrom(float valueFrom) {
    // s0 is set on every call, even when the value is unchanged.
    this.g0_3 = valueFrom;
    this.s0 = true;
    postInvalidate();
  }

  /**
   * Sets the {@link Slider}'s {@code valueTo} which defines the largest value to use in the range.
   */
  public void setValueTo(float valueTo) {
    this.h0_3 = valueTo;
    this.s0 = true;
    postInvalidate();
  }

  /**
   * Uses a copy of the given drawable as the thumb and drops the per-value thumb drawables.
   */
  public void setCustomThumbDrawable(Drawable thumbDrawable) {
    // The caller's drawable is mutated first, then a new instance is made from its constant state;
    // d is that new instance, not the argument.
    Drawable d = thumbDrawable.mutate().getConstantState().newDrawable();
    // d goes through a(...) before it becomes z0, the same call setThumbRadius makes on z0 after a
    // radius change.
    a(d);
    z0 = d;
    // Clearing A0 leaves z0 as the only drawable that setThumbRadius passes to a(...) when the
    // radius changes.
    A0.clear();
    postInvalidate();
  }
}
