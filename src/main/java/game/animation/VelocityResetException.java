package game.animation;

/**
 * Thrown by moveBird when the move would take the bird through the top out of the view.
 */
public final class VelocityResetException extends Exception {}
