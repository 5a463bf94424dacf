/*
 * Drives FlightActivity in landscape frame by frame: with the choreographer paused, each 16 ms
 * step of the main looper is one game frame. The first test plays whole rounds. Touch lifts the
 * jet, and reaching the star target wins and saves a running total to PlayerPrefs. Play again
 * relaunches with that total, and hits and falls cost lives until the round is lost. The second
 * test calls the presenter's onHit directly to show that the total is saved once, at exactly the
 * target.
 */
package app.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResultRowBinding;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.internal.JetView;
import com.ixratix.stormdefen.presentation.flight.FlightActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Obstacle;
import model.Speed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import prefs.PlayerPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class FlightTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Values written here persist across launches within a test, which is how "total_stars"
     * reaches the relaunch.
     */
    private final PlayerPrefs prefs = PlayerPrefs.Companion.getInstance(app);

    @Test
    public void flightCountsStarsAndLivesAndEndsWonOrLost() {
        // A target of 2 keeps the winning path to two stars.
        ActivityController<FlightActivity> controller = launch(new Intent(app, FlightActivity.class).putExtra("totalStars", 2));
        FlightActivity flight = controller.get();
        ResultRowBinding binding = (ResultRowBinding) flight.binding;
        JetView jet = binding.jetView;
        // Collected count, then target.
        assertEquals("0 2", binding.starsText.getText() + " " + binding.starsTotalText.getText());
        assertEquals(1f, binding.imageLife3.getAlpha(), 0f);
        assertTrue(jet.animator.isRunning());
        // The jet starts a fifth of the way across the view.
        assertEquals(0.2f * jet.getWidth(), jet.bird.x, 0f);
        // One star is on screen at the start.
        assertEquals(1, jet.caps.size());

        float y = jet.bird.y;
        jet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        frames(1);
        // While a finger is down the jet rises by 1 per frame; after release it falls by 1, back
        // to y.
        assertEquals(y - 1, jet.bird.y, 0f);
        jet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        frames(1);
        assertEquals(y, jet.bird.y, 0f);

        // The first star is the one on the balloon, the second one is placed; both where the jet is.
        jet.caps.get(0).x = jet.bird.x;
        jet.caps.get(0).y = jet.bird.y;
        frames(1);
        assertEquals("1", binding.starsText.getText().toString());
        assertTrue(jet.caps.isEmpty());
        // Each star raises the speed by ten percent: 1.0 × 1.1.
        assertEquals(1.1f, jet.speedMultiplier, 1e-6f);
        assertEquals(View.GONE, binding.layoutResult.getVisibility());
        // A motionless obstacle at the jet's position, taken as the second star.
        jet.caps.add(new Obstacle(R.drawable.t1, jet.bird.x, jet.bird.y, new Speed(0f), 0f));
        frames(1);
        assertEquals("2", binding.starsText.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutResult.getVisibility());
        assertEquals(flight.getString(R.string.game_won), binding.textResult.getText().toString());
        assertFalse(jet.animator.isRunning());
        // The saved total is the target plus 5: 2 gives 7 here, and 20 gives 25 in the test below.
        assertEquals("7", prefs.getString("total_stars"));

        binding.textButtonPlayAgain.performClick();
        assertTrue(flight.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlightActivity.class.getName(), next.getComponent().getClassName());

        // The relaunch intent carries the saved total as its new target, 7.
        controller = launch(next);
        flight = controller.get();
        binding = (ResultRowBinding) flight.binding;
        jet = binding.jetView;
        assertEquals("7", binding.starsTotalText.getText().toString());
        controller.pause();
        // Pausing the activity pauses the animator, and resuming lets it run again.
        assertTrue(jet.animator.isPaused());
        controller.resume();
        assertFalse(jet.animator.isPaused());

        // The jet's lower part clips the balloon: one life, and none more while the jet blinks.
        Obstacle balloon = jet.pillars.get(0);
        balloon.x = jet.bird.x;
        // Twenty below the jet's origin puts the balloon against its lower part.
        balloon.y = jet.bird.y + 20;
        frames(2);
        // The third life dims to 0.3, and the translucent jet paint marks the blink.
        assertEquals("1.0 1.0 0.3", alphas(binding));
        assertTrue(jet.matrixPaint.getAlpha() < 255);
        // Left falling, the jet sinks to the bottom, which costs a life once each cooldown is over.
        frames(400);
        // 400 frames are 6.4 s of clock; another life goes, and the game keeps running.
        assertEquals("1.0 0.3 0.3", alphas(binding));
        assertTrue(jet.animator.isRunning());
        frames(400);
        assertEquals("0.3 0.3 0.3", alphas(binding));
        assertEquals(View.VISIBLE, binding.layoutResult.getVisibility());
        assertEquals(flight.getString(R.string.game_lost), binding.textResult.getText().toString());
        assertFalse(jet.animator.isRunning());

        // Home finishes the screen without starting another.
        binding.imageHomeButton.performClick();
        assertTrue(flight.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void winOnlyAtExactlyTheTarget() {
        // No "totalStars" in the intent: the target is 20.
        FlightActivity flight = launch(new Intent(app, FlightActivity.class)).get();
        assertEquals("20", ((ResultRowBinding) flight.binding).starsTotalText.getText().toString());
        FlightPresenter presenter = (FlightPresenter) flight.getPresenter();
        List<String> saves = new ArrayList<>();
        // Hits 21 and 22 go past the target to show that they save nothing more.
        for (int hit = 1; hit <= 22; hit++) {
            presenter.onHit();
            String saved = prefs.getString("total_stars");
            if (saved != null) {
                saves.add(hit + ":" + saved);
                // Clearing after each save makes any later save show up as a second entry.
                prefs.putString("total_stars", null);
            }
        }
        // One save only, at hit 20, with 20 + 5 = 25.
        assertEquals(Arrays.asList("20:25"), saves);
    }

    private static ActivityController<FlightActivity> launch(Intent intent) {
        // Frames run only as the test steps the clock; the game's infinite animator (which
        // Robolectric caps at one repeat) is restored once the layout has started it.
        ShadowChoreographer.setPaused(true);
        ActivityController<FlightActivity> controller = Robolectric.buildActivity(FlightActivity.class, intent).setup();
        frames(1);
        // Sets the animator's private repeat field back to ValueAnimator.INFINITE.
        ReflectionHelpers.setField(ValueAnimator.class, ((ResultRowBinding) controller.get().binding).jetView.animator,
                "mRepeatCount", ValueAnimator.INFINITE);
        return controller;
    }

    /**
     * Each step advances the main looper by 16 ms, about one frame at 60 Hz.
     */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Alphas of lives 1 to 3, for example "1.0 1.0 0.3" after one life is lost.
     */
    private static String alphas(ResultRowBinding binding) {
        return binding.imageLife1.getAlpha() + " " + binding.imageLife2.getAlpha() + " " + binding.imageLife3.getAlpha();
    }
}
