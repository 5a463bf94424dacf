/*
 * Runs on each animator repeat. It resets the elapsed time that GameFrameUpdateListener measures
 * deltas from, and lowers the view's cooldown by one cycle, ending the cooldown at zero.
 */
package game.animation;

import support.ElapsedTime;

import android.animation.Animator;

import com.ixratix.stormdefen.internal.JetView;

public final class AnimationRepeatListener implements Animator.AnimatorListener {
    public final ElapsedTime elapsed;
    public final JetView view;

    public AnimationRepeatListener(ElapsedTime elapsedTime, JetView jetView) {
        this.elapsed = elapsedTime;
        this.view = jetView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        // A first frame at 16 then gives delta 16 rather than 16 minus the previous cycle's end
        // time.
        this.elapsed.value = 0.0f;
        JetView jetView = this.view;
        if (!jetView.enabled || jetView.cooldown <= 0) {
            return;
        }
        int remaining = jetView.cooldown - 1;
        jetView.cooldown = remaining;
        // At zero, alpha returns to 255 after the frame listener's pulse. Velocity 1 restarts the
        // bird, because gravity multiplies velocity and can never move it away from 0.
        if (remaining == 0) {
            jetView.matrixPaint.setAlpha(255);
            jetView.bird.velocity = 1.0f;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
