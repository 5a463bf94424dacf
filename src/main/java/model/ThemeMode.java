/*
 * Theme choices, each tied to the exact string saved and compared in preferences.
 */
package model;

/**
 * The theme choices; value is what is saved under "ui_mode".
 */
public enum ThemeMode {
    DAY_THEME("day_theme"),
    NIGHT_THEME("night_theme"),
    SYSTEM_THEME("system_theme");

    public final String value;

    ThemeMode(String value) {
        this.value = value;
    }
}
