package database.cursor;

/**
 * What a CursorFilter filters for: the cursor adapter it hands its results back to.
 */
public interface CursorOwner {
}
