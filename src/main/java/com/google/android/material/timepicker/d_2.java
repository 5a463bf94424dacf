package com.google.android.material.timepicker;

import accessibility.CollectionItem;
import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import viewsupport.AccessibilityDelegateAdapter;

public final class d_2 extends AccessibilityDelegateAdapter {
  public final ClockFaceView d;

  public d_2(ClockFaceView clockFace) {
    super();
    this.d = clockFace;
  }

  @Override
  public final void d(View host, NodeInfoWrapper info) {
    View.AccessibilityDelegate delegate = this.frameworkDelegate;
    AccessibilityNodeInfo nodeInfo = info.nodeInfo;
    delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
    // Each label carries its position as an Integer tag; a missing tag fails on unboxing.
    int index = (Integer) host.getTag(2131362069);
    // Chains screen-reader traversal so each label follows the previous one; index 0 has no
    // predecessor.
    if (index > 0) {
      nodeInfo.setTraversalAfter((View) d.z.get(index - 1));
    }
    // The position doubles as the column in a single-row collection.
    info.setCollectionItemInfo(
        CollectionItem.of(
            /* rowIndex= */ 0,
            /* rowSpan= */ 1,
            /* columnIndex= */ index,
            /* columnSpan= */ 1,
            /* selected= */ host.isSelected()));
    nodeInfo.setClickable(true);
    info.addAction(NodeAction.CLICK);
  }

  @Override
  public final boolean g(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      long eventTime = SystemClock.uptimeMillis();

      // Simulates a tap on the hand view at the centre of the label's hit rect.
      host.getHitRect(d.w);
      float x = d.w.centerX();
      float y = d.w.centerY();
      // Both events share one timestamp and point, and DOWN is sent before UP, so the hand view
      // receives a whole tap.
      d.v.onTouchEvent(
          MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0));
      d.v.onTouchEvent(
          MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_UP, x, y, 0));
      return true;
    }
    return super.g(host, action, args);
  }
}
