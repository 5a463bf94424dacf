/*
 * Drives SettingsActivity's theme picker under Robolectric. Each test gets a fresh activity and
 * binding from the field initializers. The After hook puts AppCompatDelegate's static default
 * night mode back to follow-system so that one test's choice cannot leak into the next.
 * assertShown checks the theme label and checks that only the highlighted option has a background.
 * One test taps the theme row and then an option; the other binds each ThemeMode directly through
 * ThemeLabelBinder.
 */
package com.ixratix.stormdefen.presentation.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.databinding.StatusBindingImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.ThemeMode;
import prefs.PlayerPrefs;
import settings.ThemeLabelBinder;

import static com.ixratix.stormdefen.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * setup() runs create, start and resume, so the activity's binding exists when the next field
     * initializer reads it. This field must stay above binding.
     */
    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    private final StatusBindingImpl binding = (StatusBindingImpl) settings.binding;

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private void assertShown(String name, TextView highlighted) {
        assertEquals(name, binding.themeNameText.getText().toString());
        // Each option is checked. The highlighted one must have a background and the other two
        // must have none, so a stray highlight fails as surely as a missing one.
        for (TextView option : new TextView[]{binding.textButtonDark, binding.textButtonSystem, binding.textButtonLight}) {
            if (option == highlighted) {
                assertNotNull(option.getBackground());
            } else {
                assertNull(option.getBackground());
            }
        }
    }

    @Test
    public void choosingDarkSavesShowsAndAppliesIt() {
        assertShown("System", binding.textButtonSystem);
        tap(binding.layoutButtonTheme);
        assertEquals(View.VISIBLE, binding.layoutThemeOptions.getVisibility());

        tap(binding.textButtonDark);
        PlayerPrefs prefs = PlayerPrefs.Companion.getInstance(settings);
        assertEquals("night_theme", prefs.getString("ui_mode"));
        assertEquals(View.GONE, binding.layoutThemeOptions.getVisibility());
        assertShown("Dark", binding.textButtonDark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The saved theme again only closes the options: nothing is applied anew.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // The default is reset to follow-system first, so that the last assertion can tell whether
        // this second tap on Dark applied a night mode again.
        tap(binding.layoutButtonTheme);
        tap(binding.textButtonDark);
        assertEquals(View.GONE, binding.layoutThemeOptions.getVisibility());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        tap(binding.imageHomeButton);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachThemeHasItsLabelAndHighlight() {
        TextView[] options = {binding.textButtonLight, binding.textButtonDark, binding.textButtonSystem};
        String[] names = {"Light", "Dark", "System"};
        // ThemeMode values are looked up by ordinal in options and names. Both arrays therefore
        // assume the enum is declared as Light, Dark, System, and reordering it breaks this test.
        for (ThemeMode theme : ThemeMode.values()) {
            // applyBinding is called directly instead of tapping, so Light is covered too; the
            // other test never picks it.
            settings.applyBinding(new ThemeLabelBinder(theme, settings));
            assertShown(names[theme.ordinal()], options[theme.ordinal()]);
        }
    }
}
