/*
 * Events carry zero down and event times and no meta state; tap uses (1, 1), which lies inside any
 * view at least two pixels wide and tall.
 */
package com.ixratix.stormdefen;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches a view as a finger would: press, optionally drag, release.
 */
public final class Touch {
    public static void event(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0));
    }

    public static void tap(View view) {
        event(view, MotionEvent.ACTION_DOWN, 1f, 1f);
        event(view, MotionEvent.ACTION_UP, 1f, 1f);
    }
}
