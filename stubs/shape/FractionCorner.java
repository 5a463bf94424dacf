// Stand-in for the material shape library's relative corner size: a corner whose size is a
// fraction of the shorter side of the bounds.
package shape;

import android.graphics.RectF;

public final class FractionCorner {
    public final float fraction;

    public FractionCorner(float fraction) {
        this.fraction = fraction;
    }

    public float getSize(RectF bounds) {
        return fraction * Math.min(bounds.width(), bounds.height());
    }
}
