/*
 * The settings screen: it binds the views with SettingsBinder, then reads the saved "ui_mode"
 * through the presenter's prefs and binds the matching ThemeMode so the current choice shows. The
 * presenter comes from a PresenterFactory over the lazily made PlayerPrefs.
 */
package com.ixratix.stormdefen.presentation.settings;

import app.base.BaseActivity;
import app.base.BasePresenterFactory;
import app.flight.PresenterFactory;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import model.ThemeMode;

import prefs.PlayerPrefs;

import settings.SettingsBinder;
import settings.SettingsClickHandler;
import settings.SettingsHost;
import settings.SettingsInflater;
import settings.ThemeLabelBinder;
import settings.ThemeSwitcher;

import support.ActivityCompanion;

public final class SettingsActivity extends BaseActivity implements SettingsHost {
    public static final ActivityCompanion Companion = new ActivityCompanion(SettingsActivity.class);

    public final Lazy presenterLazy = LazyKt.lazy(new SettingsClickHandler(4, SettingsActivity.this));

    public SettingsActivity() {
        super(SettingsInflater.INSTANCE);
    }

    @Override
    public BasePresenterFactory createPresenter() {
        return new PresenterFactory((PlayerPrefs) presenterLazy.getValue(), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBinding(new SettingsBinder(this));

        // Shows the saved theme, read as JetApp reads it; none saved counts as system.
        String uiMode = ((ThemeSwitcher) getPresenter()).prefs.getString("ui_mode");
        // areEqual accepts null, so null, "system_theme" or any other string all end at
        // SYSTEM_THEME.
        ThemeMode theme = Intrinsics.areEqual(uiMode, "day_theme") ? ThemeMode.DAY_THEME :
                Intrinsics.areEqual(uiMode, "night_theme") ? ThemeMode.NIGHT_THEME : ThemeMode.SYSTEM_THEME;
        applyBinding(new ThemeLabelBinder(theme, this));
    }
}
