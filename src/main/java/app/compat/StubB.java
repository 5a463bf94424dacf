package app.compat;

/**
 * Empty abstract subclass that adds nothing to what it extends.
 */
public abstract class StubB extends com.google.android.material.timepicker.a_2 {
}
