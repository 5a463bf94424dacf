// Stand-in for the time picker's ClockFaceView: the hand (layout clock_face_view) with text labels
// laid out on a circle around it; ClockFacePreDrawListener sets the circle's radius once the face
// is shown, and ClockLabelAccessibilityDelegate is each label's accessibility delegate.
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.ixratix.stormdefen.R;

public class ClockFaceView extends RadialViewGroup {
  public final ClockHandView clockHandView;
  /** Padding between the hand's selector and the face's edge. */
  public final int clockHandPadding;
  /** Scratch rect for a label's hit rect. */
  public final Rect labelRect = new Rect();
  /** The labels by index. */
  public final SparseArray<TextView> labels = new SparseArray<>();

  private final ClockLabelAccessibilityDelegate labelDelegate =
      new ClockLabelAccessibilityDelegate(this);

  public ClockFaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    clockHandView = (ClockHandView) getChildAt(0);
    clockHandPadding = Math.round(4 * getResources().getDisplayMetrics().density);
    getViewTreeObserver().addOnPreDrawListener(new ClockFacePreDrawListener(this));
  }

  /** Shows the values as labels clockwise from 12 o'clock. */
  public void setValues(String... values) {
    for (int i = 0; i < values.length; i++) {
      TextView label = labels.get(i);
      if (label == null) {
        label = new TextView(getContext());
        label.setTag(R.id.clock_label_index, i);
        ViewCompat.setAccessibilityDelegate(label, labelDelegate);
        labels.put(i, label);
        addView(label);
      }
      label.setText(values[i]);
    }
  }

  @Override
  public void updateLayoutParams() {
    ConstraintSet constraints = new ConstraintSet();
    constraints.clone(this);
    for (int i = 0; i < labels.size(); i++) {
      constraints.constrainCircle(labels.get(i).getId(), clockHandView.getId(), radius,
          360f * i / labels.size());
    }
    constraints.applyTo(this);
  }
}
