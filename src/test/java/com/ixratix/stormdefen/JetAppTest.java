/*
 * Tests that JetApp.onCreate applies the night mode saved under "ui_mode" in PlayerPrefs. It also
 * checks that the launcher intent opens the splash, which after SPLASH_MILLIS starts the home
 * screen in that mode. night_theme maps to YES, day_theme to NO and system_theme to FOLLOW_SYSTEM.
 * With nothing saved, the current mode is left unchanged.
 */
package com.ixratix.stormdefen;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import app.databinding.FrameBinding;

import com.ixratix.stormdefen.presentation.home.HomeActivity;
import com.ixratix.stormdefen.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import prefs.PlayerPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JetAppTest {
    private final JetApp app = (JetApp) RuntimeEnvironment.getApplication();

    @After
    public void resetNightMode() {
        // The default night mode is static, process-wide state, so it is reset after each test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startsInSavedNightModeThroughSplashToHome() {
        PlayerPrefs.Companion.getInstance(app).putString("ui_mode", "night_theme");
        // Robolectric creates the application before the test, so onCreate is called again once
        // the preference exists.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.binding instanceof FrameBinding);
        // Nothing is started before the delay.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Exactly SPLASH_MILLIS of clock is enough for the handover.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The mask keeps only the night bits of uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void savedValueMapsToNightModeAndNoneLeavesItAlone() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // No "ui_mode" is saved, so the mode set just before survives.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        PlayerPrefs prefs = PlayerPrefs.Companion.getInstance(app);
        prefs.putString("ui_mode", "day_theme");
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        prefs.putString("ui_mode", "system_theme");
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
