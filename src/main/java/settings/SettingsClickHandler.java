/*
 * Zero-argument action whose behavior is chosen by index, with target holding a SettingsActivity
 * or a StatusBinding depending on that index. invoke routes every index except 4 into dispatch and
 * returns Unit. dispatch then asks the activity's presenter, a ThemeSwitcher, to store a theme,
 * finishes the activity, or reveals the theme options.
 */
package settings;

import app.base.BaseActivity;

import app.databinding.StatusBinding;

import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import model.ThemeMode;

import prefs.PlayerPrefs;

public final class SettingsClickHandler extends Lambda implements Function0 {

    public final int index;
    /**
     * Must be a SettingsActivity for indices 0 to 4 and a StatusBinding for any other index, or
     * the casts fail.
     */
    public final Object target;

    public SettingsClickHandler(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Index 4 returns the PlayerPrefs instance for the activity. Every other index runs
        // dispatch and returns Unit.
        switch (this.index) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                // The target must be a SettingsActivity for this branch.
                return PlayerPrefs.Companion.getInstance((SettingsActivity) this.target);
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        Object target = this.target;
        switch (this.index) {
            case 0:
                BaseActivity settings = (SettingsActivity) target;
                ((ThemeSwitcher) settings.getPresenter()).setTheme(ThemeMode.NIGHT_THEME);
                return;
            case 1:
                BaseActivity settings2 = (SettingsActivity) target;
                ((ThemeSwitcher) settings2.getPresenter()).setTheme(ThemeMode.DAY_THEME);
                return;
            case 2:
                BaseActivity settings3 = (SettingsActivity) target;
                ((ThemeSwitcher) settings3.getPresenter()).setTheme(ThemeMode.SYSTEM_THEME);
                return;
            case 3:
                ((SettingsActivity) target).finish();
                return;
            default:
                ((StatusBinding) target).layoutThemeOptions.setVisibility(0);
                return;
        }
    }
}
