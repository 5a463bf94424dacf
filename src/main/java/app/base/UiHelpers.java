/*
 * Static helpers the activities share: a press-animated click binding, the app-wide night mode for
 * a saved ThemeMode, and an editability check on an input field.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.crypto.OutsideTouchListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import model.ThemeMode;

/**
 * The shared static helpers the screens call.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Shrinks the view while pressed and runs the action on a release inside it.
     */
    public static void animatedOnClick(View view, Function0<?> action) {
        // Each call gives the touch listener a fresh flag holder, so every view tracks its own
        // press state.
        view.setOnTouchListener(new OutsideTouchListener(new Ref.BooleanRef(), view));
        // The action's return value is ignored; only its side effects matter.
        view.setOnClickListener(clicked -> action.invoke());
    }

    public static void applyTheme(Context context, ThemeMode theme) {
        // SYSTEM_THEME falls to the default branch and follows the system setting; the mode is set
        // for the whole app, not just the given context.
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

    public static boolean isEditable(AutoCompleteTextView view) {
        // An input type of 0 is InputType.TYPE_NULL, which here counts as a field that takes no
        // typing.
        return view.getInputType() != 0;
    }
}
