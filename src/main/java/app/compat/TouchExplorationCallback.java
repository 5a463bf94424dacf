package app.compat;

/**
 * The owner a TouchExplorationListener forwards touch exploration changes for; listeners over one
 * owner are equal.
 */
public interface TouchExplorationCallback {
}
