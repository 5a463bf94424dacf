/*
 * Time interpolator that returns its input unchanged, so animation progress stays linear.
 */
package game.animation;

import android.animation.TimeInterpolator;

public final class IdentityInterpolator implements TimeInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return input;
    }
}
