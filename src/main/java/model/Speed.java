/*
 * An immutable holder for one speed value shared by obstacles.
 */
package model;

/**
 * Pixels a sprite moves left per frame, before the game's speed multiplier.
 */
public final class Speed {
    public final float value;

    public Speed(float value) {
        this.value = value;
    }
}
