// Stand-in for the time picker's ClockFaceView: the hand (layout clock_face_view) with text labels
// laid out on a circle of radius t around it; c_2 sets that radius once the face is shown, and d_2
// is each label's accessibility delegate.
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.ixratix.stormdefen.R;

public class ClockFaceView extends g_2 {
  public final ClockHandView v;
  /** Padding between the hand's selector and the face's edge. */
  public final int D;
  /** Scratch rect for a label's hit rect. */
  public final Rect w = new Rect();
  /** The labels by index. */
  public final SparseArray<TextView> z = new SparseArray<>();

  private final d_2 labelDelegate = new d_2(this);

  public ClockFaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    v = (ClockHandView) getChildAt(0);
    D = Math.round(4 * getResources().getDisplayMetrics().density);
    getViewTreeObserver().addOnPreDrawListener(new c_2(this));
  }

  /** Shows the values as labels clockwise from 12 o'clock. */
  public void setValues(String... values) {
    for (int i = 0; i < values.length; i++) {
      TextView label = z.get(i);
      if (label == null) {
        label = new TextView(getContext());
        label.setTag(R.id.clock_label_index, i);
        ViewCompat.setAccessibilityDelegate(label, labelDelegate);
        z.put(i, label);
        addView(label);
      }
      label.setText(values[i]);
    }
  }

  @Override
  public void m() {
    ConstraintSet constraints = new ConstraintSet();
    constraints.clone(this);
    for (int i = 0; i < z.size(); i++) {
      constraints.constrainCircle(z.get(i).getId(), v.getId(), t, 360f * i / z.size());
    }
    constraints.applyTo(this);
  }
}
