/*
 * At startup, reads the saved "ui_mode" preference and applies the matching theme; when no value
 * is stored, the theme is left as it is.
 */
package com.ixratix.stormdefen;

import android.app.Application;

import prefs.PlayerPrefs;
import model.ThemeMode;

import kotlin.jvm.internal.Intrinsics;

import app.base.UiHelpers;

public final class JetApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String uiMode = PlayerPrefs.Companion.getInstance(this).getString("ui_mode");

        if (uiMode != null) {
            // Example: "night_theme" gives NIGHT_THEME, while any other stored string except
            // "day_theme" falls through to SYSTEM_THEME.
            ThemeMode theme = Intrinsics.areEqual(uiMode, "day_theme") ? ThemeMode.DAY_THEME :
                    Intrinsics.areEqual(uiMode, "night_theme") ? ThemeMode.NIGHT_THEME :
                            ThemeMode.SYSTEM_THEME;
            UiHelpers.applyTheme(this, theme);
        }
    }
}
