/*
 * Tests HomeActivity's controls by dispatching touches through Touch and reading the next started
 * intent. Play passes the saved "total_stars" as the star target, falling back to 20 when it is
 * missing or not a number. By time passes 120000 ms, and info and settings open their screens. The
 * second test checks press feedback: a press scales the button to 0.9. A release outside or a
 * cancel restores the size without a click.
 */
package com.ixratix.stormdefen.presentation.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import app.databinding.CardBinding;

import com.ixratix.stormdefen.presentation.flight.FlightActivity;
import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;
import com.ixratix.stormdefen.presentation.info.InfoActivity;
import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import prefs.PlayerPrefs;

import static com.ixratix.stormdefen.Touch.event;
import static com.ixratix.stormdefen.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh resumed activity.
     */
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    private final HomeActivity home = controller.get();
    private final CardBinding binding = (CardBinding) home.binding;

    private Intent started() {
        // Removes and returns the next pending intent, or null when none was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachControlOpensItsScreen() {
        tap(binding.textButtonPlay);
        Intent play = started();
        assertEquals(FlightActivity.class.getName(), play.getComponent().getClassName());
        // Nothing saved yet, so the default 20 is used.
        assertEquals(20, play.getIntExtra("totalStars", -1));

        PlayerPrefs prefs = PlayerPrefs.Companion.getInstance(home);
        prefs.putString("total_stars", "35");
        tap(binding.textButtonPlay);
        assertEquals(35, started().getIntExtra("totalStars", -1));
        prefs.putString("total_stars", "abc");
        tap(binding.textButtonPlay);
        // "abc" is not a number and falls back to 20.
        assertEquals(20, started().getIntExtra("totalStars", -1));

        tap(binding.textButtonByTime);
        Intent timed = started();
        assertEquals(FlightTimeActivity.class.getName(), timed.getComponent().getClassName());
        assertEquals(120000L, timed.getLongExtra("time", -1L));

        tap(binding.imageButtonInfo);
        assertEquals(InfoActivity.class.getName(), started().getComponent().getClassName());
        // Back on home from another screen, the controls still work.
        controller.pause().stop().restart().start().resume();
        tap(binding.imageButtonSettings);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void pressShrinksAndOnlyAReleaseInsideClicks() {
        TextView play = binding.textButtonPlay;
        event(play, MotionEvent.ACTION_DOWN, 1f, 1f);
        // Idles so the press animation has finished before the scale is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0.9f, play.getScaleX(), 0.001f);
        // x = -5 lies left of the button, outside its bounds.
        event(play, MotionEvent.ACTION_MOVE, -5f, 1f);
        event(play, MotionEvent.ACTION_UP, -5f, 1f);
        ShadowLooper.idleMainLooper();
        assertEquals(1f, play.getScaleX(), 0.001f);
        // Released outside, so there was no click and no screen opened.
        assertNull(started());
        // The next press starts inside again.
        tap(play);
        assertEquals(FlightActivity.class.getName(), started().getComponent().getClassName());
        // A gesture that a parent cancels restores the size, and the next tap still clicks.
        event(play, MotionEvent.ACTION_DOWN, 1f, 1f);
        event(play, MotionEvent.ACTION_MOVE, -5f, 1f);
        event(play, MotionEvent.ACTION_CANCEL, -5f, 1f);
        ShadowLooper.idleMainLooper();
        // The cancel restores the size just as a release does.
        assertEquals(1f, play.getScaleX(), 0.001f);
        assertNull(started());
        tap(play);
        assertEquals(FlightActivity.class.getName(), started().getComponent().getClassName());
    }
}
