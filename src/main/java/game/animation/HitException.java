package game.animation;

/**
 * When caught from moveBird, it makes the frame listener re-centre the bird if crash returns
 * true, and skip the rest of the frame.
 */
public final class HitException extends Exception {}
