/*
 * Tests FlightTimeActivity, the timed mode. The "time" extra sets the round length in
 * milliseconds, 60000 when absent, and a label counts the time left down once per second. Stars
 * arrive through the jet view's listener. When time runs out, the end panel shows the best and
 * current scores and saves the best as "last_score". A collision ends the round and stops the
 * timer without saving. The helpers launch the activity and step the main looper in whole seconds.
 */
package app.flighttime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.icu.util.TimeZone;
import android.view.View;

import app.databinding.ItemRowBindingImpl;
import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import prefs.PlayerPrefs;

@RunWith(RobolectricTestRunner.class)
public class FlightTimeTest {

    @Before
    public void framesFollowTheClock() {
        // Unpaused, Robolectric runs game frames far ahead of the clock, and the jet meets the
        // first balloon's line before the first second ticks.
        ShadowChoreographer.setPaused(true);
    }

    private static PlayerPrefs prefs() {
        // The one shared PlayerPrefs instance, so values written by a test are read back by the
        // activity.
        return PlayerPrefs.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    private static FlightTimeActivity launch(Long time) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightTimeActivity.class);
        // With a null time the extra is left out and the activity's default length applies.
        if (time != null) {
            intent.putExtra("time", time.longValue());
        }
        return Robolectric.buildActivity(FlightTimeActivity.class, intent).setup().get();
    }

    private static ItemRowBindingImpl binding(FlightTimeActivity activity) {
        return (ItemRowBindingImpl) activity.binding;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** Advances the clock; the first second lays the screen out, which starts the game. */
    private static void tick(int seconds) {
        // Idles the main looper by whole seconds, running everything posted within that span.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Plays a round of the given length with one star and returns the end panel's text. */
    private static String roundWithOneStar(long time) {
        FlightTimeActivity activity = launch(time);
        // One second to start the game, then a second more than the round lasts, so the timer
        // surely reaches zero: 2000 ms gives 1 + 3 seconds.
        tick(1);
        binding(activity).jetView.listener.onHit();
        tick((int) (time / 1000) + 1);
        return text(binding(activity).textResult);
    }

    @Test
    public void timedRoundCountsStarsAndSavesTheBestScoreWhenTimeRunsOut() {
        FlightTimeActivity activity = launch(5000L);
        ItemRowBindingImpl b = binding(activity);
        // The length shows as minutes:seconds, so 5000 ms gives 00:05.
        assertEquals("Time: 00:05", text(b.timeText));
        assertEquals("0", text(b.scoreText));

        tick(1);
        assertTrue(b.jetView.animator.isRunning());
        tick(2);
        // The countdown begins only after the first tick starts the game, so two more seconds
        // leave 5 − 2 = 3.
        assertEquals("Time: 00:03", text(b.timeText));

        // A star, reported as the game reports it to its listener.
        b.jetView.listener.onHit();
        assertEquals("1", text(b.scoreText));
        assertEquals(1.1f, b.jetView.speedMultiplier, 0.001f);
        assertEquals(View.GONE, b.layoutResult.getVisibility());

        tick(3);
        // Three more seconds bring the countdown to zero and show the panel.
        assertEquals(View.VISIBLE, b.layoutResult.getVisibility());
        assertEquals("Best score: 1\nYour score: 1", text(b.textResult));
        // With no saved best, this round's 1 becomes the best.
        assertEquals("1", prefs().getString("last_score"));
    }

    @Test
    public void bestScoreIsKeptUnlessBeatenAndANonNumberCountsAsZero() {
        prefs().putString("last_score", "7");
        // The saved 7 beats 1 and stays.
        assertEquals("Best score: 7\nYour score: 1", roundWithOneStar(2000L));
        assertEquals("7", prefs().getString("last_score"));

        prefs().putString("last_score", "x");
        // The non-numeric "x" counts as 0, so 1 replaces it.
        assertEquals("Best score: 1\nYour score: 1", roundWithOneStar(2000L));
        assertEquals("1", prefs().getString("last_score"));
    }

    @Test
    public void collisionEndsTheRoundAndStopsTheTimer() {
        FlightTimeActivity activity = launch(5000L);
        ItemRowBindingImpl b = binding(activity);
        tick(1);

        // On a collision the game asks its listener whether to go on.
        assertFalse(b.jetView.crash());
        assertEquals(View.VISIBLE, b.layoutResult.getVisibility());
        assertEquals("You lost!", text(b.textResult));
        assertFalse(b.jetView.animator.isRunning());

        tick(6);
        // Six seconds on, the label still shows the start value, so the countdown stopped at the
        // collision.
        assertEquals("Time: 00:05", text(b.timeText));
        assertEquals("You lost!", text(b.textResult));
        // A lost round writes no score.
        assertNull(prefs().getString("last_score"));
    }

    @Test
    public void defaultDurationPlayAgainKeepsTheDurationAndHomeFinishes() {
        // The time left is a span: a half-hour zone must not shift its minutes.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        FlightTimeActivity activity;
        try {
            activity = launch(null);
        } finally {
            // Restored in finally so the changed default zone never leaks into other tests.
            TimeZone.setDefault(zone);
        }
        // No extra: the default of 60000 ms shows as 01:00.
        assertEquals("Time: 01:00", text(binding(activity).timeText));
        binding(activity).imageHomeButton.performClick();
        assertTrue(activity.isFinishing());

        FlightTimeActivity again = launch(120000L);
        binding(again).textButtonPlayAgain.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FlightTimeActivity.class.getName(), next.getComponent().getClassName());
        // Play again carries the same 120000 ms into the next launch.
        assertEquals(120000L, next.getLongExtra("time", 0L));
        assertTrue(again.isFinishing());
    }
}
