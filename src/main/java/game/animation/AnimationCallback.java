/*
 * Hooks the game view calls: onStart when the animator starts, onHit when the bird overlaps a cap.
 */
package game.animation;

public interface AnimationCallback {
    boolean onCrash();

    void onHit();

    void onStart();
}
