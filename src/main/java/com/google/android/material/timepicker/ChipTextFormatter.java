/*
 * Keeps the combo view's chip showing a formatted copy of what the user types: after each edit the
 * text goes through formatText, and a formatted "00" stands in whenever the input or its formatted
 * form is empty.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

import textsupport.SimpleTextWatcher;

/**
 * Mirrors edited text through ChipTextInputComboView.formatText; the result is never blank.
 */
public final class ChipTextFormatter extends SimpleTextWatcher {
  /**
   * The combo whose chip receives the text and whose formatText does the formatting.
   */
  public final ChipTextInputComboView comboView;

  public ChipTextFormatter(ChipTextInputComboView comboView) {
    this.comboView = comboView;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Empty input, or input the helper turns into an empty string, falls back to the formatted
    // "00".
    if (TextUtils.isEmpty(s)) {
      comboView.chip.setText(ChipTextInputComboView.formatText(comboView, "00"));
    } else {
      String value = ChipTextInputComboView.formatText(comboView, s);
      comboView.chip.setText(
          TextUtils.isEmpty(value) ? ChipTextInputComboView.formatText(comboView, "00") : value);
    }
  }
}
