/*
 * A moving sprite whose x and y change while resId, speed and margin stay fixed; bounds is one
 * reused rect refreshed by updateBounds.
 */
package model;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A cloud, balloon or star: its drawable, position, speed and hit bounds.
 */
public final class Obstacle {
    public final int resId;
    public float x;
    public float y;
    public final Speed speed;
    public final float margin;
    public final RectF bounds = new RectF();

    public Obstacle(int resId, float x, float y, Speed speed, float margin) {
        this.resId = resId;
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.margin = margin;
    }

    /**
     * Sets the bounds to the bitmap at the current position, inset by the margin on every side.
     */
    public final void updateBounds(Bitmap bitmap) {
        // For example, x 100, y 50, margin 10 and a 64 by 32 bitmap give 110, 60, 154, 72.
        bounds.set(x + margin, y + margin, x + bitmap.getWidth() - margin, y + bitmap.getHeight() - margin);
    }
}
