/*
 * Base for a circular ConstraintLayout: the constructor inflates the clock face layout into
 * itself, paints a rounded shape background and reads the starting radius from styled attributes.
 * Subclasses implement updateLayoutParams, which runs when inflation finishes and, through the
 * posted layoutUpdater, after children are added or removed.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import shape.FractionCorner;
import shape.ShapeBackground;
import shape.ShapeModelBuilder;
import styles.Styleables;

import com.ixratix.stormdefen.R;

public abstract class RadialViewGroup extends ConstraintLayout {

  /**
   * Read at construction, 0 when unset; ClockFacePreDrawListener overwrites it on a ClockFaceView.
   */
  public int radius;
  public final ShapeBackground background;
  /**
   * The runnable posted after child changes; because it is one reused instance, removeCallbacks
   * can cancel a pending post before the next one.
   */
  public final LayoutUpdater layoutUpdater;

  public RadialViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs, 2130969326);
    LayoutInflater.from(context).inflate(R.layout.clock_face_view, this);
    background = new ShapeBackground();
    // All four corners share the same 0.5 fraction size.
    FractionCorner cornerSize = new FractionCorner(0.5f);
    ShapeModelBuilder shape = background.state.model.toBuilder();
    shape.topLeft = cornerSize;
    shape.topRight = cornerSize;
    shape.bottomRight = cornerSize;
    shape.bottomLeft = cornerSize;
    background.setShapeAppearanceModel(shape.build());
    // -1 is ARGB 0xFFFFFFFF, opaque white, until setBackgroundColor replaces it.
    int backgroundColor = -1;
    background.setFillColor(ColorStateList.valueOf(backgroundColor));
    ViewCompat.setBackground(this, background);
    // Index 0 of the clockLayout styleable supplies the radius; the array is recycled only after
    // that read, since a recycled TypedArray can no longer be read.
    TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.clockLayout, 2130969326, 0);
    radius = attributes.getDimensionPixelSize(0, 0);
    layoutUpdater = new LayoutUpdater(this);
    attributes.recycle();
  }

  /**
   * Subclasses position their children here; it runs after inflation and, on a ClockFaceView,
   * after a radius change.
   */
  public abstract void updateLayoutParams();

  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Children without an id get a generated one, since constraints refer to children by id.
    if (child.getId() == View.NO_ID) {
      child.setId(ViewCompat.generateViewId());
    }
    // Re-runs the layout update once the new child is attached.
    Handler handler = getHandler();
    if (handler != null) {
      // Removing before posting merges several adds into one update. Without an attached handler
      // the update is skipped.
      handler.removeCallbacks(layoutUpdater);
      handler.post(layoutUpdater);
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Covers children inflated from XML, which may arrive before a handler exists.
    updateLayoutParams();
  }

  @Override
  public final void onViewRemoved(View child) {
    super.onViewRemoved(child);
    // The same merged repost as in addView, so removals also trigger a relayout.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(layoutUpdater);
      handler.post(layoutUpdater);
    }
  }

  @Override
  public final void setBackgroundColor(int color) {
    // Recolours the shape drawable instead of replacing the background, keeping its rounded
    // outline.
    background.setFillColor(ColorStateList.valueOf(color));
  }
}
