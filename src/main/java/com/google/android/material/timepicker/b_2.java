package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

import textsupport.SimpleTextWatcher;

/**
 * Mirrors edited text through ChipTextInputComboView.a; the result is never blank.
 */
public final class b_2 extends SimpleTextWatcher {
  public final ChipTextInputComboView a;

  public b_2(ChipTextInputComboView comboView) {
    this.a = comboView;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Empty input, or input the helper turns into an empty string, falls back to the formatted
    // "00".
    if (TextUtils.isEmpty(s)) {
      a.a.setText(ChipTextInputComboView.a(a, "00"));
    } else {
      String value = ChipTextInputComboView.a(a, s);
      a.a.setText(TextUtils.isEmpty(value) ? ChipTextInputComboView.a(a, "00") : value);
    }
  }
}
