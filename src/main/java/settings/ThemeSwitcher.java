/*
 * Presenter that stores the chosen theme under the "ui_mode" preference and updates the settings
 * view. When the stored value already equals the theme's value, nothing is written and the view
 * only closes its options. Otherwise the value is saved and the view relabels and reapplies the
 * theme. The view must be attached, or checkNotNull throws.
 */
package settings;

import app.base.BaseView;
import app.base.PresenterBase;

import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

import model.ThemeMode;

import prefs.PlayerPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSwitcher extends PresenterBase {

    public final PlayerPrefs prefs;

    public ThemeSwitcher(PlayerPrefs player_prefs) {
        super();
        Intrinsics.checkNotNullParameter(player_prefs, "playerPrefs");
        this.prefs = player_prefs;
    }

    public final void setTheme(ThemeMode theme) {
        PlayerPrefs prefs = this.prefs;
        if (Intrinsics.areEqual(prefs.getString("ui_mode"), theme.value)) {
            BaseView dispatcher = this.view;
            Intrinsics.checkNotNull(dispatcher);
            SettingsActivity settings = (SettingsActivity) dispatcher;
            settings.applyBinding(new ThemeLabelBinder(null, settings));
            return;
        }
        prefs.putString("ui_mode", theme.value);
        BaseView dispatcher2 = this.view;
        Intrinsics.checkNotNull(dispatcher2);
        SettingsActivity settings2 = (SettingsActivity) dispatcher2;
        settings2.applyBinding(new ThemeLabelBinder(theme, settings2));
    }
}
