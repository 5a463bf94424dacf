/*
 * Advances the game by one frame on each animator update while the view is started. It slides
 * clouds, pillars and caps left, applies gravity to the bird and lets the view move it; exceptions
 * thrown by the move reset a velocity or end the frame early. It then rebuilds the bird's boxes,
 * tests pillars and caps, drops off-screen sprites, and advances the cloud and spawn timers. The
 * shared ElapsedTime keeps the last cycle time, so each delta is measured from it. The cooldown
 * alpha pulse runs even when the game is not started.
 */
package game.animation;

import model.Margins;
import model.Obstacle;
import model.Player;
import model.Speed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import support.ElapsedTime;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.internal.JetView;

import java.util.ArrayList;
import java.util.Iterator;

public final class GameFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    /**
     * Cycle time at the previous frame, zeroed by AnimationRepeatListener on repeat.
     */
    public final ElapsedTime elapsed;
    public final JetView view;

    public GameFrameUpdateListener(JetView jetView, ValueAnimator valueAnimator, ElapsedTime elapsedTime) {
        this.view = jetView;
        this.animator = valueAnimator;
        this.elapsed = elapsedTime;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        JetView jetView = this.view;
        Intrinsics.checkNotNullParameter(jetView, "this$0");
        ElapsedTime elapsedTime = this.elapsed;
        Intrinsics.checkNotNullParameter(elapsedTime, "$elapsedTime");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        ValueAnimator frameAnimator = this.animator;
        if (jetView.started) {
            float animatedFraction = valueAnimator.getAnimatedFraction();
            // Position within the cycle in the duration's units, e.g. fraction 0.25 of a duration
            // of 1000 gives 250.
            float cycleTime = animatedFraction * ((float) frameAnimator.getDuration());
            // Otherwise a saved end time such as 980 would make delta -980 at the cycle start.
            if (cycleTime == 0.0f) {
                elapsedTime.value = 0.0f;
            }
            // Time since the previous frame, e.g. 250 - 230 = 20. It feeds only the timers;
            // sprites move a fixed step per update, not scaled by delta.
            float delta = cycleTime - elapsedTime.value;
            ArrayList cloudSprites = jetView.clouds;
            Iterator cloudIterator = cloudSprites.iterator();
            while (cloudIterator.hasNext()) {
                Obstacle obstacle = (Obstacle) cloudIterator.next();
                obstacle.x -= obstacle.speed.value * jetView.speedMultiplier;
            }
            ArrayList pillars = jetView.pillars;
            Iterator pillarMoveIterator = pillars.iterator();
            while (pillarMoveIterator.hasNext()) {
                Obstacle obstacle = (Obstacle) pillarMoveIterator.next();
                obstacle.x -= obstacle.speed.value * jetView.speedMultiplier;
            }
            ArrayList pillarCaps = jetView.caps;
            Iterator capMoveIterator = pillarCaps.iterator();
            while (capMoveIterator.hasNext()) {
                Obstacle obstacle = (Obstacle) capMoveIterator.next();
                obstacle.x -= obstacle.speed.value * jetView.speedMultiplier;
            }
            Player player = jetView.bird;
            // Gravity multiplies rather than adds, so 0 stays 0. With gravity 1.5, a velocity of 4
            // becomes 6, then 9, then 13.5, which is clamped to 10; -10 bounds it the other way.
            float velocity = player.velocity * player.gravity;
            player.velocity = velocity;
            if (velocity > 10.0f) {
                player.velocity = 10.0f;
            }
            if (player.velocity < -10.0f) {
                player.velocity = -10.0f;
            }
            frame:
            {
                // VelocityResetException zeroes vertical velocity and HorizontalResetException
                // zeroes horizontal velocity. After either, or after any other exception, the
                // frame continues to the collision checks.
                try {
                    jetView.moveBird();
                } catch (Exception e) {
                    if (e instanceof VelocityResetException) {
                        player.velocity = 0.0f;
                    } else if (e instanceof HorizontalResetException) {
                        player.horizontalVelocity = 0.0f;
                    } else if (e instanceof HitException) {
                        if (jetView.crash()) {
                            // Places the f1 bitmap's centre at mid-height, e.g. view height 800
                            // and bitmap height 60 give y = 370.
                            player.y = (jetView.getHeight() * 0.5f) - (jetView.getBitmap(R.drawable.f1).getHeight() * 0.5f);
                            player.velocity = 0.0f;
                        }
                        // a hit skips collision checks and spawning for this frame
                        break frame;
                    }
                }
                // The bird's box is the f1 bitmap shrunk by its margins, e.g. x 100, width 80 and
                // margins 10 and 5 give left 110, right 175.
                Bitmap bitmap = jetView.getBitmap(R.drawable.f1);
                float height = jetView.getHeight();
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                float playerX = player.x;
                float left = player.margins.left + playerX;
                float bitmapRight = playerX + bitmap.getWidth();
                Margins margins = player.margins;
                float right = bitmapRight - margins.right;
                float playerY = player.y;
                float top = margins.top + playerY;
                float bottom = (playerY + bitmap.getHeight()) - player.margins.bottom;
                RectF birdRect = player.birdRect;
                birdRect.set(left, top, right, bottom);
                RectF hitRect = player.hitRect;
                // hitRect spans the bird's columns over the full view height, so any pillar
                // sharing those columns meets it, whatever its height.
                hitRect.set(left, 0.0f, right, height);
                // The loop tests pillars. Once they run out, the branch at its top handles caps,
                // culling, timers and spawning, then leaves. A pillar crash breaks out first, so
                // that frame skips all of those.
                Iterator pillarIterator = pillars.iterator();
                while (true) {
                    if (!pillarIterator.hasNext()) {
                        ArrayList hitCaps = new ArrayList();
                        Iterator capIterator = pillarCaps.iterator();
                        while (capIterator.hasNext()) {
                            Obstacle cap = (Obstacle) capIterator.next();
                            cap.updateBounds(jetView.getSpriteBitmap(cap));
                            // Caps are tested against birdRect, not hitRect, so only direct
                            // overlap counts. Each hit cap fires onHit once and is then removed
                            // from the list.
                            if (RectF.intersects(birdRect, cap.bounds)) {
                                hitCaps.add(cap);
                                AnimationCallback animationCallback = jetView.listener;
                                if (animationCallback != null) {
                                    animationCallback.onHit();
                                }
                            }
                        }
                        pillarCaps.removeAll(hitCaps);
                        CollectionsKt.removeAll(cloudSprites, new OffscreenFilter(jetView, 0));
                        CollectionsKt.removeAll(pillars, new OffscreenFilter(jetView, 1));
                        CollectionsKt.removeAll(pillarCaps, new OffscreenFilter(jetView, 2));
                        // cloudTimer times the next cloud and spawnTimer the next obstacle; both
                        // advance by delta.
                        float cloudTimer = jetView.cloudTimer + delta;
                        jetView.cloudTimer = cloudTimer;
                        jetView.spawnTimer += delta;
                        // On expiry the timer restarts at zero and any overshoot is lost, e.g.
                        // 1030 against an interval of 1000 leaves 0, not 30.
                        if (cloudTimer >= jetView.cloudInterval) {
                            jetView.cloudTimer = 0.0f;
                            IntRange cloudIntervalRange = jetView.cloudIntervalRange;
                            Random random = jetView.random;
                            // cloudInterval is recomputed from random and cloudIntervalRange after
                            // every cloud.
                            jetView.cloudInterval = RandomKt.nextInt(random, cloudIntervalRange);
                            int resId = ((Number) CollectionsKt.random(CollectionsKt.listOf(new Integer[]{R.drawable.c1,
                                    R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6}), random)).intValue();
                            Bitmap cloudBitmap = jetView.getBitmap(resId);
                            int maxY;
                            // The cloud starts at x equal to the view width, at a y that keeps it
                            // inside the view height, and moves 0.20 to 0.30 per update before the
                            // multiplier. If the view is not taller than the cloud, the range is
                            // empty and nextInt throws.
                            Obstacle cloud = new Obstacle(resId, jetView.getWidth(),
                                    RandomKt.nextInt(random,
                                    (maxY = jetView.getHeight() - cloudBitmap.getHeight()) <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY()
                                    : new IntRange(0, maxY - 1)),
                                    new Speed(RandomKt.nextInt(random, new IntRange(20, 30)) * 0.01F), 0.0F);
                            cloudSprites.add(cloud);
                        }
                        // Obstacle creation is left to the view; spawnTimer restarts at zero just
                        // like the cloud timer.
                        if (jetView.spawnTimer >= jetView.spawnThreshold) {
                            jetView.spawnTimer = 0.0f;
                            jetView.spawnObstacle();
                        }
                        break;
                    }
                    Obstacle pillar = (Obstacle) pillarIterator.next();
                    pillar.updateBounds(jetView.getSpriteBitmap(pillar));
                    RectF bounds = pillar.bounds;
                    // A pillar counts only when the bird overlaps it. A bird lying entirely within
                    // the pillar's vertical span passes; any other overlap calls crash.
                    if (!(birdRect.bottom < bounds.top) && !(birdRect.left > bounds.right) && RectF.intersects(hitRect, bounds)) {
                        if (birdRect.top > bounds.bottom) {
                            jetView.crash();
                            break;
                        }
                        // E.g. for a pillar from 200 to 600, a bird from 300 to 340 passes and one
                        // from 580 to 620 crashes.
                        if (bounds.top <= birdRect.top && birdRect.bottom <= bounds.bottom) {
                            continue;
                        }
                        jetView.crash();
                        break;
                    }
                }
            }
            // These also run after a hit or crash, so the next delta is still measured from this
            // frame.
            jetView.invalidate();
            elapsedTime.value = cycleTime;
        }
        // While cooldown lasts, alpha climbs from 150 at the cycle start to 255 at its end, e.g.
        // fraction 0.5 gives round(52.5) + 150 = 203.
        if (jetView.enabled && jetView.cooldown > 0) {
            jetView.matrixPaint.setAlpha(Math.round(frameAnimator.getAnimatedFraction() * 105.0f) + 150);
        }
    }
}
