// Stand-in for the time picker's ClockHandView: a hand from the centre to the circle of radius
// circleRadius, ending in a selector of radius selectorRadius, that a tap or drag turns towards the
// touched point.
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ClockHandView extends View {
  /** Selector radius. */
  public int selectorRadius;
  /** Radius of the circle the hand reaches. */
  public int circleRadius;
  /** Degrees clockwise from 12 o'clock. */
  public float handRotation;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean tracking;

  public ClockHandView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    selectorRadius = Math.round(24 * density);
    paint.setStrokeWidth(2 * density);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        tracking = true;
        return true;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        if (!tracking) {
          return false;
        }
        tracking = event.getActionMasked() == MotionEvent.ACTION_MOVE;
        float degrees = (float) Math.toDegrees(
            Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 90f;
        handRotation = degrees < 0 ? degrees + 360f : degrees;
        invalidate();
        return true;
      default:
        tracking = false;
        return false;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float centerX = getWidth() / 2f;
    float centerY = getHeight() / 2f;
    double radians = Math.toRadians(handRotation - 90f);
    float endX = centerX + circleRadius * (float) Math.cos(radians);
    float endY = centerY + circleRadius * (float) Math.sin(radians);
    canvas.drawLine(centerX, centerY, endX, endY, paint);
    canvas.drawCircle(endX, endY, selectorRadius, paint);
  }
}
