package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class c_2 implements ViewTreeObserver.OnPreDrawListener {
  public final ClockFaceView a;

  public c_2(ClockFaceView clockFace) {
    this.a = clockFace;
  }

  @Override
  public final boolean onPreDraw() {
    ClockFaceView clockFace = this.a;

    // Returning true lets the frame draw; the listener stays registered until the face is shown.
    if (!clockFace.isShown()) {
      return true;
    }

    // Removed first, so the offset is computed once, on the first pre-draw while shown.
    clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
    int newFaceOffset = clockFace.getHeight() / 2 - clockFace.v.d
        - clockFace.D;
    // Only a changed offset triggers m() and a hand redraw.
    if (newFaceOffset != clockFace.t) {
      clockFace.t = newFaceOffset;
      clockFace.m();
      int faceOffset = clockFace.t;
      ClockHandView handView = clockFace.v;
      handView.l = faceOffset;
      handView.invalidate();
    }
    return true;
  }
}
