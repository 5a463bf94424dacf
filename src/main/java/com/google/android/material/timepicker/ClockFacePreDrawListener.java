/*
 * Sizes the clock face once it is first shown: on a pre-draw while visible it unregisters itself,
 * derives the label radius from the view height, and, if that changed, relays out the labels and
 * passes the radius to the hand view.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class ClockFacePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ClockFaceView clockFace;

  public ClockFacePreDrawListener(ClockFaceView clockFace) {
    this.clockFace = clockFace;
  }

  @Override
  public final boolean onPreDraw() {
    ClockFaceView clockFace = this.clockFace;

    // Returning true lets the frame draw; the listener stays registered until the face is shown.
    if (!clockFace.isShown()) {
      return true;
    }

    // Removed first, so the offset is computed once, on the first pre-draw while shown.
    clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
    // Integer halving drops the odd pixel: a height of 401 with selectorRadius 20 and padding 12
    // gives 200 - 20 - 12 = 168.
    int newFaceOffset = clockFace.getHeight() / 2 - clockFace.clockHandView.selectorRadius
        - clockFace.clockHandPadding;
    // Only a changed offset triggers updateLayoutParams() and a hand redraw.
    if (newFaceOffset != clockFace.radius) {
      clockFace.radius = newFaceOffset;
      clockFace.updateLayoutParams();
      int faceOffset = clockFace.radius;
      ClockHandView handView = clockFace.clockHandView;
      handView.circleRadius = faceOffset;
      handView.invalidate();
    }
    return true;
  }
}
