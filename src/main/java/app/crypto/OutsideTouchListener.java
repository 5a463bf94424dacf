package app.crypto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the view while pressed and clicks the target on release, but only if the pointer never
 * left the view. The shared holder carries that state between events.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Ref.BooleanRef outside;
    public final View target;

    public OutsideTouchListener(Ref.BooleanRef isOutside, View target) {
        this.outside = isOutside;
        this.target = target;
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Ref.BooleanRef isOutside = this.outside;
        Intrinsics.checkNotNullParameter(isOutside, "$isOutside");
        View view = this.target;
        Intrinsics.checkNotNullParameter(view, "$this_animatedOnClick");
        int action = motionEvent.getAction();
        // Actions 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        if (action != 0) {
            if (action != 1 && action != 3) {
                // Once the pointer leaves the view's bounds, the release no longer counts as a click.
                if (action == 2 && !isOutside.element && (motionEvent.getX() < 0.0f || motionEvent.getX() > v.getWidth() || motionEvent.getY() < 0.0f || motionEvent.getY() > v.getHeight())) {
                    isOutside.element = true;
                }
            } else {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                // Resetting the flag lets the next gesture start as inside; a cancel never clicks.
                if (isOutside.element) {
                    isOutside.element = false;
                } else if (action == 1) {
                    view.performClick();
                }
            }
        } else {
            v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).start();
        }
        // Events are consumed until the pointer leaves the view.
        return !isOutside.element;
    }
}
