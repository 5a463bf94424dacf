package app.base;

/**
 * The screen a presenter is attached to; BaseActivity subclasses implement it.
 */
public interface BaseView {
}
