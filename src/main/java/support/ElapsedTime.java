/*
 * A mutable box whose one float field callers update in place.
 */
package support;

/**
 * Time into the animator's current cycle at the last frame, in ms.
 */
public final class ElapsedTime {
    public float value;
}
