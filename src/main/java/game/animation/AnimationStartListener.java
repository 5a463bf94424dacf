/*
 * Passes the animator's start event to the view's callback; cancel, end and repeat are ignored.
 */
package game.animation;

import android.animation.Animator;

import com.ixratix.stormdefen.internal.JetView;

public final class AnimationStartListener implements Animator.AnimatorListener {
    public final JetView view;

    public AnimationStartListener(JetView jetView) {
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
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The callback is read at start time, so one assigned after construction is still
        // notified. A null callback is skipped.
        AnimationCallback animationCallback = this.view.listener;
        if (animationCallback != null) {
            animationCallback.onStart();
        }
    }
}
