/*
 * Applied through the activity's binding after a theme choice: it always hides the theme options,
 * and when a theme is given it pushes the theme's ordinal and label into the binding and applies
 * the theme to the activity. A null theme comes from ThemeSwitcher when the choice matches the
 * stored one, so only the options close.
 */
package settings;

import app.base.UiHelpers;
import app.databinding.StatusBinding;
import app.databinding.StatusBindingImpl;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import model.ThemeMode;

public final class ThemeLabelBinder extends Lambda implements Function1 {

    public final SettingsActivity activity;
    public final ThemeMode theme;

    public ThemeLabelBinder(ThemeMode theme, SettingsActivity settings) {
        super(1);
        this.theme = theme;
        this.activity = settings;
    }

    @Override
    public final Object invoke(Object object) {
        StatusBinding binding = (StatusBinding) object;
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        // 8 is View.GONE.
        binding.layoutThemeOptions.setVisibility(8);
        ThemeMode theme = this.theme;
        if (theme != null) {
            Integer themeOrdinal = theme.ordinal();
            StatusBindingImpl bindingImpl = (StatusBindingImpl) binding;
            bindingImpl.selectedTheme = themeOrdinal;
            synchronized (bindingImpl) {
                // Each field sets its own dirty bit, 1 for selectedTheme and 2 for themeName,
                // under the binding's lock before a rebind is requested.
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            int ordinal = this.theme.ordinal();

            // Ordinal 1 picks the dark label, ordinal 2 the system label, and any other ordinal
            // the light label.
            String themeName = ordinal != 1 ? ordinal != 2 ? this.activity.getString(R.string.theme_light) : this.activity.getString(R.string.theme_system) : this.activity.getString(R.string.theme_dark);
            bindingImpl.themeName = themeName;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            UiHelpers.applyTheme(this.activity, this.theme);
        }
        return Unit.INSTANCE;
    }
}
