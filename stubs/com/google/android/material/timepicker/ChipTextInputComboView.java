// Stand-in for the time picker's ChipTextInputComboView: a chip showing the value and the field it
// is typed into; ChipTextFormatter keeps the chip's text at two digits.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class ChipTextInputComboView extends FrameLayout {
  /** The chip. */
  public final TextView chip;
  public final EditText editText;

  public ChipTextInputComboView(Context context) {
    super(context);
    chip = new TextView(context);
    editText = new EditText(context);
    editText.addTextChangedListener(new ChipTextFormatter(this));
    addView(chip);
    addView(editText);
  }

  /** The text as a two-digit number, or null when it is not a number. */
  public static String formatText(ChipTextInputComboView comboView, CharSequence text) {
    Locale locale = comboView.getResources().getConfiguration().getLocales().get(0);
    try {
      return String.format(locale, "%02d", Integer.parseInt(String.valueOf(text)));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
