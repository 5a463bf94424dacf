/*
 * Tests ClockFaceView from inside its package, reading fields such as radius, labels and
 * clockHandView directly. The radius is set only once the face is laid out. Labels carry
 * accessibility info giving their order and position, and a click on one turns the hand. The
 * background is a ShapeBackground recoloured in place. ChipTextInputComboView shows its field's
 * text as two digits.
 */
package com.google.android.material.timepicker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shape.ShapeBackground;

@RunWith(RobolectricTestRunner.class)
public class ClockFaceTest {

  @Test
  public void labelsReportTheirPlaceAndAClickTapsTheHand() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ClockFaceView face = new ClockFaceView(activity, null);
    ClockHandView hand = face.clockHandView;
    // The hand gets a generated id when the face is built.
    assertNotEquals(View.NO_ID, hand.getId());

    // Not shown yet: the offset waits.
    assertTrue(new ClockFacePreDrawListener(face).onPreDraw());
    // Before layout the listener lets drawing go on but leaves the radius at 0.
    assertEquals(0, face.radius);

    activity.setContentView(face, new ViewGroup.LayoutParams(400, 400));
    shadowOf(getMainLooper()).idle();
    // Laid out at 400 × 400, the radius is half the side less the selector radius and the hand
    // padding.
    assertEquals(200 - hand.selectorRadius - face.clockHandPadding, face.radius);
    // The hand's circle follows the face radius.
    assertEquals(face.radius, hand.circleRadius);

    // Labels added after the offset is set are laid out by the posted update alone.
    face.setValues("12", "3", "6", "9");
    shadowOf(getMainLooper()).idle();
    TextView six = face.labels.get(2);
    six.setSelected(true);
    AccessibilityNodeInfo info = six.createAccessibilityNodeInfo();
    // Each label is traversed after the one before it: "6" follows "3".
    assertEquals(AccessibilityNodeInfo.obtain(face.labels.get(1)), info.getTraversalAfter());
    // Row 0, column 2: the label's index serves as its column.
    assertEquals(0, info.getCollectionItemInfo().getRowIndex());
    assertEquals(2, info.getCollectionItemInfo().getColumnIndex());
    assertTrue(info.getCollectionItemInfo().isSelected());
    assertTrue(info.isClickable());
    assertTrue(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
    AccessibilityNodeInfo first = face.labels.get(0).createAccessibilityNodeInfo();
    // The first label follows nothing and, not selected, reports so.
    assertNull(first.getTraversalAfter());
    assertFalse(first.getCollectionItemInfo().isSelected());

    // "6" sits straight below the centre, so the tap turns the hand to 180 degrees.
    assertTrue(six.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
    // Within one degree of 180.
    assertEquals(180f, hand.handRotation, 1f);
    assertNotEquals(View.NO_ID, six.getId());

    ShapeBackground background = (ShapeBackground) face.getBackground();
    assertEquals(Color.WHITE, background.state.fillColor.getDefaultColor());
    face.setBackgroundColor(Color.RED);
    // Setting a color recolours the existing ShapeBackground rather than replacing it.
    assertSame(background, face.getBackground());
    assertEquals(Color.RED, background.state.fillColor.getDefaultColor());
    assertEquals(0.5f, background.state.model.bottomLeft.fraction, 0f);
  }

  @Test
  public void chipKeepsTwoDigits() {
    ChipTextInputComboView combo =
        new ChipTextInputComboView(Robolectric.buildActivity(Activity.class).setup().get());
    combo.editText.setText("7");
    // One digit is zero-padded: "7" shows as "07".
    assertEquals("07", combo.chip.getText().toString());
    combo.editText.setText("");
    // Empty and non-numeric text both show as "00".
    assertEquals("00", combo.chip.getText().toString());
    combo.editText.setText("x");
    assertEquals("00", combo.chip.getText().toString());
  }
}
