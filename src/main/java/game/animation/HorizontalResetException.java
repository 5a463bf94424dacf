package game.animation;

/**
 * Thrown by moveBird when the move would take the bird sideways out of the view.
 */
public final class HorizontalResetException extends Exception {}
