package util;

/**
 * Stand-in for an analytics service the home screen holds; the app calls none of its members.
 */
public final class Analytics {
}
