/*
 * Makes each clock face label usable from a screen reader: node info links the labels into
 * traversal order and marks each as a clickable item of a one-row collection, and a click action
 * becomes a synthetic touch on the clock hand view, so it takes the same path as a finger tap.
 */
package com.google.android.material.timepicker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.ixratix.stormdefen.R;

public final class ClockLabelAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final ClockFaceView clockFace;

  public ClockLabelAccessibilityDelegate(ClockFaceView clockFace) {
    super();
    this.clockFace = clockFace;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    AccessibilityNodeInfo nodeInfo = info.unwrap();
    // Each label carries its position as an Integer tag; a missing tag fails on unboxing.
    int index = (Integer) host.getTag(R.id.clock_label_index);
    // Chains screen-reader traversal so each label follows the previous one; index 0 has no
    // predecessor.
    if (index > 0) {
      // Reads the label at index - 1, so labels must hold the views in tag order; for index 2,
      // traversal comes after labels[1].
      nodeInfo.setTraversalAfter((View) clockFace.labels.get(index - 1));
    }
    // The position doubles as the column in a single-row collection.
    info.setCollectionItemInfo(
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
            /* rowIndex= */ 0,
            /* rowSpan= */ 1,
            /* columnIndex= */ index,
            /* columnSpan= */ 1,
            /* heading= */ false,
            /* selected= */ host.isSelected()));
    // Marking the node clickable and adding ACTION_CLICK lets a screen reader's double-tap reach
    // performAccessibilityAction below.
    nodeInfo.setClickable(true);
    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      // uptimeMillis is the time base that MotionEvent timestamps use.
      long eventTime = SystemClock.uptimeMillis();

      // Simulates a tap on the hand view at the centre of the label's hit rect.
      host.getHitRect(clockFace.labelRect);
      // labelRect is a field on the face, reused on every click rather than allocated each time.
      float x = clockFace.labelRect.centerX();
      float y = clockFace.labelRect.centerY();
      // Both events share one timestamp and point, and DOWN is sent before UP, so the hand view
      // receives a whole tap.
      clockFace.clockHandView.onTouchEvent(
          MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0));
      clockFace.clockHandView.onTouchEvent(
          MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_UP, x, y, 0));
      return true;
    }
    // Every other action keeps the default handling.
    return super.performAccessibilityAction(host, action, args);
  }
}
