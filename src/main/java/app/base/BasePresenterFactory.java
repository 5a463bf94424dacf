/*
 * Abstract base that each screen's presenter factory extends to build its presenter.
 */
package app.base;

/**
 * Base of the presenter factories: create builds the presenter.
 */
public abstract class BasePresenterFactory {
    public abstract PresenterBase create();
}
