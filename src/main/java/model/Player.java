/*
 * Mutable jet state with no behaviour; the two RectF fields are fixed objects updated in place.
 */
package model;

import android.graphics.RectF;

/**
 * The jet: position, per-move step (offsetX, offsetY), tilt, velocity and its hit boxes.
 */
public final class Player {
    public float x;
    public float y;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float scale = 1f;
    public float velocity;
    public float horizontalVelocity;
    /**
     * gravity starts at 1.5 and scale at 1; every other number starts at 0.
     */
    public float gravity = 1.5f;
    public Margins margins = new Margins(0f, 0f, 0f, 0f);
    public final RectF birdRect = new RectF();
    public final RectF hitRect = new RectF();
}
