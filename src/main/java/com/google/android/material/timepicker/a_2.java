package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.base.PresenterBase;
import app.crypto.OutsideTouchListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import model.ThemeMode;

/**
 * Base of the presenter factories (F builds the presenter), and the shared static helpers the
 * screens call.
 */
public abstract class a_2 {
    public abstract PresenterBase F();

    /**
     * Shrinks the view while pressed and runs the action on a release inside it.
     */
    public static void i(View view, Function0<?> action) {
        view.setOnTouchListener(new OutsideTouchListener(new Ref.BooleanRef(), view));
        view.setOnClickListener(clicked -> action.invoke());
    }

    public static void Z0(Context context, ThemeMode theme) {
        switch (theme) {
            case DAY_THEME:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                return;
            case NIGHT_THEME:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                return;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * Sets the text only when it differs, so an unchanged rebind does not relayout the view.
     */
    public static void d1(TextView view, CharSequence text) {
        if (!android.text.TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static boolean e0(AutoCompleteTextView view) {
        return view.getInputType() != 0;
    }
}
