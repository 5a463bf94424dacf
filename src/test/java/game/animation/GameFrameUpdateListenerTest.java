/*
 * Exercises JetView's frame collision checks, crash cooldown and movement bounds under
 * Robolectric. For each test, the instance initializer lays out a JetView at 470 x 320, clears
 * caps and installs a listener. Its onCrash counts calls in livesAsked and returns enabled, so the
 * count shows how many crashes reached the callback. frame() runs one GameFrameUpdateListener
 * update on the jet's animator, while the cooldown test drives AnimationRepeatListener repeats
 * instead.
 */
package game.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.internal.JetView;

import model.Obstacle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.ElapsedTime;

@RunWith(RobolectricTestRunner.class)
public class GameFrameUpdateListenerTest {
    /** Counts the lives asked for; grants them when enabled is set. */
    private int livesAsked;
    private boolean enabled;

    /**
     * The instance initializer below runs after this field is set, so the listener and layout are
     * in place before every test method.
     */
    private final JetView jet = new JetView(RuntimeEnvironment.getApplication(), null);

    {
        jet.setListener(new AnimationCallback() {
            @Override
            public boolean onCrash() {
                livesAsked++;
                return enabled;
            }

            @Override
            public void onHit() {
            }

            @Override
            public void onStart() {
            }
        });
        // Landscape: the jet is 89 x 42 (hit box inset 2.9 top, 4.2 bottom), the balloon 112 x 112
        // (inset 6.7 on each side).
        jet.layout(0, 0, 470, 320);
        jet.caps.clear();
    }

    private void frame() {
        new GameFrameUpdateListener(jet, jet.animator, new ElapsedTime()).onAnimationUpdate(jet.animator);
    }

    @Test
    public void balloonCollisions() {
        Obstacle balloon = jet.pillars.get(0);
        // The balloon's offset from the jet, before the frame moves the jet down by 1: inside its
        // span, above it (over the balloon), below it (on its line), then clipping its top and bottom.
        float[] offsets = {-30f, 60f, -150f, 20f, -100f};
        // These are running totals. The first two offsets miss, and each of the last three adds
        // one crash.
        int[] asked = {0, 0, 1, 2, 3};
        for (int i = 0; i < offsets.length; i++) {
            // The balloon is placed at the jet's x every time, so only the vertical offset decides
            // whether it hits.
            balloon.x = jet.bird.x;
            balloon.y = jet.bird.y + offsets[i];
            frame();
            assertEquals("offset " + offsets[i], asked[i], livesAsked);
        }
    }

    @Test
    public void lifeLossStartsAFiveRepeatCooldown() {
        // When enabled is true, onCrash grants a life, and that starts the cooldown.
        enabled = true;
        AnimationRepeatListener repeats = new AnimationRepeatListener(new ElapsedTime(), jet);
        assertTrue(jet.crash());
        // During the cooldown crash() returns false without calling onCrash, which the count of 1
        // after four repeats confirms.
        for (int i = 0; i < 4; i++) {
            repeats.onAnimationRepeat(jet.animator);
            assertFalse(jet.crash());
        }
        assertEquals(1, livesAsked);
        // The fifth repeat ends the cooldown. The paint returns to full alpha 255 and the velocity
        // to 1, and the next crash asks for a life again.
        repeats.onAnimationRepeat(jet.animator);
        assertEquals(255, jet.matrixPaint.getAlpha());
        assertEquals(1f, jet.bird.velocity, 0f);
        assertTrue(jet.crash());
        assertEquals(2, livesAsked);
    }

    @Test
    public void moveBirdRefusesToLeaveTheView() throws Exception {
        // The vertical limits come from the f1 bitmap's height within the 320-pixel-high view.
        int jetHeight = jet.getBitmap(R.drawable.f1).getHeight();
        float bottom = 320 - jetHeight;
        jet.bird.y = 0f;
        jet.bird.offsetY = -1f;
        // A move up from y 0 is refused with VelocityResetException, and y stays at 0.
        assertThrows(VelocityResetException.class, jet::moveBird);
        assertEquals(0f, jet.bird.y, 0f);
        // It may sink 10% of its height past the bottom, no further.
        jet.bird.y = bottom + 0.1f * jetHeight - 1f;
        jet.bird.offsetY = 1f;
        // Starting 1 pixel short of the limit, a step of 1 lands exactly on the limit, and the
        // step after that throws HitException.
        jet.moveBird();
        assertEquals(bottom + 0.1f * jetHeight, jet.bird.y, 1e-4f);
        assertThrows(HitException.class, jet::moveBird);
        jet.bird.y = 0f;
        jet.bird.offsetY = 0f;
        jet.bird.x = 0f;
        jet.bird.offsetX = -1f;
        // A horizontal move past either edge throws HorizontalResetException. At the right edge, x
        // stays at 470 minus the bitmap's width.
        assertThrows(HorizontalResetException.class, jet::moveBird);
        jet.bird.x = 470 - jet.getBitmap(R.drawable.f1).getWidth();
        jet.bird.offsetX = 1f;
        assertThrows(HorizontalResetException.class, jet::moveBird);
        assertEquals(470 - jet.getBitmap(R.drawable.f1).getWidth(), jet.bird.x, 0f);
    }
}
